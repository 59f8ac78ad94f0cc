/*
 * Converts FlightDelayReply objects for binary streams and XML. It reuses FilingReplyMarshaller
 * for the inherited fields and adds one extended flight plan. initialise must run before any
 * marshalling, because it builds the flight plan attribute marshaller. Binary writing and reading
 * both put the flight plan after the superclass fields, while XML emits it only when present and
 * matches it by element name when reading.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ExtendedFlightPlan;
import selveria.cfmu.cua.domain.flight.shared.FlightDelayReply;

/**
 * Marshaller for selveria.cfmu.cua.domain.flight.shared.FlightDelayReply
 */
public class FlightDelayReplyMarshaller extends FilingReplyMarshaller {
    /**
     * Shared instance, built with isAbstract and isFinal both false.
     */
    public static final FlightDelayReplyMarshaller instance = new FlightDelayReplyMarshaller(FlightDelayReply.class, false, false);

    /**
     * Element names looked up in attributeFromXml; only flightPlan is handled locally, and the
     * other names go to the superclass.
     */
    public enum Attributes {
        filingStatus,
        validFiling,
        queuedFiling,
        rejectedFiling,
        omId,
        flightPlan,
    }

    /**
     * Set only in initialise; before that it is null and every marshall, unmarshall, toXml or
     * fromXml call that touches the flight plan fails.
     */
    public AttributeMarshaller<Attributes> _flightPlan;

    protected FlightDelayReplyMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        // Wraps the ExtendedFlightPlanMarshaller's type marshaller, so that marshaller's instance
        // must already exist when this runs.
        _flightPlan = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.flight.shared.ExtendedFlightPlanMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        super.marshall(o, stream, context);
        final FlightDelayReply value = FlightDelayReply.class.cast(o);
        // Written after the superclass fields; unmarshall reads it back at the same point, and the
        // two orders must stay matched.
        _flightPlan.marshall(value.getFlightPlan(), stream, context);
    }

    public FlightDelayReply unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final FlightDelayReply value = new FlightDelayReply();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final FlightDelayReply value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // The cast relies on the wrapped marshaller producing an ExtendedFlightPlan.
        value.setFlightPlan((ExtendedFlightPlan) _flightPlan.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final FlightDelayReply value = FlightDelayReply.class.cast(o);
        // A null flight plan writes no element, so reading it back leaves the field at the new
        // object's default.
        if(value.getFlightPlan() != null) {
            stream.startNode(Attributes.flightPlan.name());
            _flightPlan.toXml(value.getFlightPlan(), stream, context);
            stream.endNode();
        }
    }

    public FlightDelayReply fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final FlightDelayReply value = new FlightDelayReply();
        // Each child is entered and left in turn; any child name unknown both here and in the
        // superclass aborts the parse.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final FlightDelayReply value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for names outside Attributes, and attribute
            // then stays null.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Only flightPlan is handled; inherited names such as omId match no case and leave
            // result false.
            switch (attribute) {
                case flightPlan:
                    value.setFlightPlan((ExtendedFlightPlan) _flightPlan.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the exception came from reading the flight plan itself,
            // so it is rethrown rather than hidden by a fallback to the superclass.
            if (attribute != null) {
                throw e;
            }
        }
        // Reached for inherited names and for names unknown to Attributes.
        if(!result)
            result = super.attributeFromXml(value, stream, context);
        // For example, a child named foo fails valueOf, is refused by the superclass, and ends
        // here.
        if(!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightDelayReply");
        return result;
    }
}
