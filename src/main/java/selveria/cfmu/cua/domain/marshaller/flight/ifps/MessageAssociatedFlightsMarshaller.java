/*
 * Converts MessageAssociatedFlights objects in binary and XML form by handing all attribute work
 * to MessageListMarshaller. Writing delegates straight to the parent. Reading creates the concrete
 * MessageAssociatedFlights object here and then lets the parent's methods fill it, so the result
 * has the right type while using the parent's layout.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.MessageAssociatedFlights;

public class MessageAssociatedFlightsMarshaller
        extends MessageListMarshaller {

    /**
     * Shared instance, built as neither abstract nor final.
     */
    public static final MessageAssociatedFlightsMarshaller instance =
            new MessageAssociatedFlightsMarshaller(MessageAssociatedFlights.class, false, false);

    public static enum Attributes {
        messages
    }

    protected MessageAssociatedFlightsMarshaller(
            final Class<?> type,
            final boolean isAbstract,
            final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // This class adds no attribute marshallers, so initialise only sets up the parent's.
        super.initialise();
    }

    @Override
    public void marshall(
            final Object o,
            final BinaryMarshaller<?> stream,
            final MarshallingContext context) {
        // The binary layout is the parent's, unchanged, so data written here reads back through
        // this class's unmarshall.
        super.marshall(o, stream, context);
    }

    @Override
    public MessageAssociatedFlights unmarshall(
            final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // Building the subtype here, and not in the parent, is what makes the returned object a
        // MessageAssociatedFlights.
        final MessageAssociatedFlights value = new MessageAssociatedFlights ();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(
            final MessageAssociatedFlights value,
            final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // Fills only the fields the parent knows about; this class reads nothing extra from the
        // stream.
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(
            final Object o,
            final XmlMarshaller stream,
            final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public MessageAssociatedFlights fromXml(
            final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        // Each child node is handed to attributeFromXml, with moveDown and moveUp keeping the
        // reader at this element between children.
        final MessageAssociatedFlights value = new MessageAssociatedFlights ();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(
            final MessageAssociatedFlights value,
            final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;
        // No attribute is matched at this level, so result is still false here and every node is
        // passed to the parent's attributeFromXml.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // If the parent returns false, the error names this class, for example "No attribute foo
        // in class MessageAssociatedFlights".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + 
                    stream.getNodeName() +
                    " in class MessageAssociatedFlights");
        }
        return result;
    }

}
