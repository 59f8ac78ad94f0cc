/*
 * Converts FlightArrivalReply objects to and from a binary stream and an XML tree without adding
 * any fields of its own. Every write and every field read is handed to FilingReplyMarshaller, and
 * this class only creates the object and runs the XML child loop. Reads create a fresh
 * FlightArrivalReply and fill it through the protected unmarshall or attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FlightArrivalReply;

/**
 * Marshaller for selveria.cfmu.cua.domain.flight.shared.FlightArrivalReply
 */
public class FlightArrivalReplyMarshaller extends FilingReplyMarshaller {
    /**
     * Shared instance, built with isAbstract and isFinal both false; the protected constructor
     * still lets subclasses be made.
     */
    public static final FlightArrivalReplyMarshaller instance = new FlightArrivalReplyMarshaller(FlightArrivalReply.class, false, false);

    /**
     * Names the attributes of this type, but attributeFromXml never looks them up here and passes
     * every child to the superclass.
     */
    public enum Attributes {
        filingStatus,
        validFiling,
        queuedFiling,
        rejectedFiling,
        omId,
    }

    protected FlightArrivalReplyMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /**
     * Creates an empty reply and fills it through the protected overload, so binary reading works
     * on an existing object that a subclass can extend.
     */
    public FlightArrivalReply unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final FlightArrivalReply value = new FlightArrivalReply();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final FlightArrivalReply value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * Unlike toXml, this is not delegated, because the object created must be a
     * FlightArrivalReply.
     */
    public FlightArrivalReply fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final FlightArrivalReply value = new FlightArrivalReply();
        // Each moveDown is paired with a moveUp so the cursor is back on the reply element before
        // the next child is tested; fields with no child element keep the defaults of the new
        // object.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final FlightArrivalReply value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        // result is still false at this point, so the superclass is always asked.
        if(!result)
            result = super.attributeFromXml(value, stream, context);
        // A child name the superclass does not accept aborts the whole parse with this exception
        // instead of being skipped.
        if(!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightArrivalReply");
        return result;
    }
}
