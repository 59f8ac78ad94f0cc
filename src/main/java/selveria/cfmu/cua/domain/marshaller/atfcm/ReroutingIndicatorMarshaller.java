/*
 * Converts ReroutingIndicator objects to and from a binary stream and XML through two enum-valued
 * attribute marshallers, reroutingWhy and reroutedFlightState. initialise creates both from their
 * enum marshallers, and it must run before any conversion because both fields are null until then.
 * Binary output writes the two values in a fixed order with no names. XML output writes one
 * element for each non-null value, named after its Attributes constant, and fromXml dispatches
 * each child element back by that name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ReroutedFlightState;
import selveria.cfmu.cua.domain.atfcm.ReroutingIndicator;
import selveria.cfmu.cua.domain.atfcm.ReroutingWhy;

public class ReroutingIndicatorMarshaller extends ClassMarshaller {

    /**
     * Constructed when the class loads, with isAbstract and isFinal false; it can be used only
     * after initialise has been called on it.
     */
    public static final ReroutingIndicatorMarshaller instance = new ReroutingIndicatorMarshaller(ReroutingIndicator.class, false, false);

    /**
     * Constant names double as XML element names, so renaming one changes the format that is both
     * read and written.
     */
    public enum Attributes {

        reroutingWhy,
        reroutedFlightState

    }

    public AttributeMarshaller<Attributes> _reroutingWhy;
    public AttributeMarshaller<Attributes> _reroutedFlightState;

    protected ReroutingIndicatorMarshaller(final Class<?> type,
                               final boolean isAbstract,
                               final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Both properties are enums, so each enum marshaller is wrapped in EnumTypeMarshaller
        // before it is passed to AttributeMarshaller.
        this._reroutingWhy = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ReroutingWhyMarshaller.instance));
        this._reroutedFlightState = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ReroutedFlightStateMarshaller.instance));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final ReroutingIndicator value = ReroutingIndicator.class.cast(o);
        // reroutingWhy is always written first and reroutedFlightState second. unmarshall reads
        // them in the same order, and changing the order on only one side would hand each value's
        // bytes to the other property's marshaller.
        this._reroutingWhy.marshall(value.getReroutingWhy(), stream, context);
        this._reroutedFlightState.marshall(value.getReroutedFlightState(), stream, context);
    }

    @Override
    public ReroutingIndicator unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Creates an empty instance and fills it through the protected overload, which a subclass
        // can also call on an instance it built itself.
        final ReroutingIndicator value = new ReroutingIndicator();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final ReroutingIndicator value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        value.setReroutingWhy(ReroutingWhy.class.cast(this._reroutingWhy.unmarshall(stream, context)));
        value.setReroutedFlightState(ReroutedFlightState.class.cast(this._reroutedFlightState.unmarshall(stream, context)));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // A null property produces no element, so an indicator with only reroutedFlightState set
        // yields just that one element.
        final ReroutingIndicator value = ReroutingIndicator.class.cast(o);
        if (value.getReroutingWhy() != null) {
            stream.startNode(ReroutingIndicatorMarshaller.Attributes.reroutingWhy.name());
            this._reroutingWhy.toXml(value.getReroutingWhy(), stream, context);
            stream.endNode();
        }
        if (value.getReroutedFlightState() != null) {
            stream.startNode(ReroutingIndicatorMarshaller.Attributes.reroutedFlightState.name());
            this._reroutedFlightState.toXml(value.getReroutedFlightState(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ReroutingIndicator fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final ReroutingIndicator value = new ReroutingIndicator();
        // Children may come in either order; a repeated element overwrites the earlier value, and
        // a missing one leaves the value set by the constructor.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * An unknown element name ends in the exception below naming ReroutingIndicator. Any
     * IllegalArgumentException raised inside a nested fromXml is passed on to the caller. The
     * method never returns false.
     */
    protected boolean attributeFromXml(final ReroutingIndicator value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        ReroutingIndicatorMarshaller.Attributes attribute = null;
        try {
            // valueOf needs an exact, case-sensitive match with a constant name; a mismatch leaves
            // attribute null, and the catch uses that to swallow the error and fall through to the
            // exception below.
            attribute = ReroutingIndicatorMarshaller.Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case reroutingWhy:
                    value.setReroutingWhy(ReroutingWhy.class.cast(this._reroutingWhy.fromXml(stream, context)));
                    result = true;
                    break;
                case reroutedFlightState:
                    value.setReroutedFlightState(ReroutedFlightState.class.cast(this._reroutedFlightState.fromXml(stream, context)));
                    result = true;
                    break;
            }
        } catch(final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Proceed, as result is false!
        }
        if(!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReroutingIndicator");
        }
        return result;
    }

}
