/*
 * Converts FlightDepartureReply objects for binary streams and XML, with all field handling left
 * to FilingReplyMarshaller. The overridden methods only call the superclass, except where a
 * concrete FlightDepartureReply has to be created. Reading makes a new object and fills it through
 * the protected unmarshall or, per XML child, attributeFromXml.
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
import selveria.cfmu.cua.domain.flight.shared.FlightDepartureReply;

/**
 * Marshaller for selveria.cfmu.cua.domain.flight.shared.FlightDepartureReply
 */
public class FlightDepartureReplyMarshaller extends FilingReplyMarshaller {
    /**
     * Shared instance, built with isAbstract and isFinal both false; the protected constructor
     * lets subclasses extend it.
     */
    public static final FlightDepartureReplyMarshaller instance = new FlightDepartureReplyMarshaller(FlightDepartureReply.class, false, false);

    /**
     * Attribute names of this type; none is matched locally, so XML parsing relies fully on the
     * superclass.
     */
    public enum Attributes {
        filingStatus,
        validFiling,
        queuedFiling,
        rejectedFiling,
        omId,
    }

    protected FlightDepartureReplyMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /**
     * Creates the concrete reply and has the protected overload fill it, so binary field reading
     * lives in one place.
     */
    public FlightDepartureReply unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final FlightDepartureReply value = new FlightDepartureReply();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final FlightDepartureReply value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * Not delegated, because the superclass cannot know to create a FlightDepartureReply.
     */
    public FlightDepartureReply fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final FlightDepartureReply value = new FlightDepartureReply();
        // moveDown and moveUp are paired so the cursor returns to the reply element between
        // children; fields with no element keep the new object's defaults.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final FlightDepartureReply value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        // The test always passes here since result starts false, so every child goes to the
        // superclass.
        if(!result)
            result = super.attributeFromXml(value, stream, context);
        // Any child name the superclass rejects aborts parsing of the whole reply.
        if(!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightDepartureReply");
        return result;
    }
}
