/*
 * Converts SlotSwapDetails objects to and from a binary stream and XML by passing their single
 * otherFlight attribute through an AttributeMarshaller built on the FlightKeys type marshaller.
 * Call initialise on the shared instance before any conversion, because _otherFlight is null until
 * then. The binary paths always write and read the attribute. The XML paths write an element only
 * for a non-null flight and set the flight only when a matching child element is present.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.SlotSwapDetails;
import selveria.cfmu.flight.iem.FlightKeys;
import selveria.cfmu.flight.iem.marshaller.FlightKeysMarshaller;

@SuppressWarnings({"restriction"})
public final class SlotSwapDetailsMarshaller extends ClassMarshaller {
    
    // The constant names double as XML element names, so renaming one changes the XML format.
    public static enum Attributes {
        otherFlight
    }
    
    public static final SlotSwapDetailsMarshaller instance = new SlotSwapDetailsMarshaller(SlotSwapDetails.class, false, true);
    
    public AttributeMarshaller<Attributes> _otherFlight;

    protected SlotSwapDetailsMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        super.initialise();
        // The flight keys are handed to FlightKeysMarshaller's type marshaller, so its format
        // nests here unchanged.
        _otherFlight = new AttributeMarshaller<Attributes>(FlightKeysMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final SlotSwapDetails value = SlotSwapDetails.class.cast(o);
        _otherFlight.marshall(value.getOtherFlight(), stream, context);
    }

    public SlotSwapDetails unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final SlotSwapDetails value = new SlotSwapDetails();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final SlotSwapDetails value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        value.setOtherFlight((FlightKeys) _otherFlight.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final SlotSwapDetails value = SlotSwapDetails.class.cast(o);
        // A null flight produces no element, so reading that XML back leaves otherFlight unset
        // rather than failing.
        if (value.getOtherFlight() != null) {
            stream.startNode(Attributes.otherFlight.name());
            _otherFlight.toXml(value.getOtherFlight(), stream, context);
            stream.endNode();
        }
    }

    public SlotSwapDetails fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final SlotSwapDetails value = new SlotSwapDetails();
        // moveDown and moveUp must pair up so that each hasMoreChildren check runs on this
        // element. An element with no children yields a new SlotSwapDetails with nothing set.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final SlotSwapDetails value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a node name that is not a constant. The
            // catch swallows it while attribute is still null, so the check below reports the
            // node, e.g. a child "flight" gives "No attribute flight in class SlotSwapDetails".
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case otherFlight:
                value.setOtherFlight((FlightKeys) _otherFlight.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }
        } catch (final IllegalArgumentException e) {
            // A set attribute means the exception came from reading the flight keys, so it is
            // passed on unchanged.
            if (attribute != null) {
                throw e;
            }
            // Do nothing => continue;
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + SlotSwapDetails.class.getSimpleName());
        }
        return result;
    }
    
}
