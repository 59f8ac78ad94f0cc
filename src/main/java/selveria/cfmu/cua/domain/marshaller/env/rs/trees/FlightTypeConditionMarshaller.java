/*
 * Converts a FlightTypeCondition to and from a binary stream and an XML tree, on top of the fields
 * handled by the parent ConditionMarshaller. Its one attribute, value, is a FlightType handled by
 * an enum wrapper around FlightTypeMarshaller.instance. The binary path writes the parent fields
 * first and then value, and reads them back in that same order. The XML path writes value as a
 * child element only when it is not null. On reading, each child element goes through
 * attributeFromXml, which hands any name it does not own to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.trees.FlightType;
import selveria.cfmu.cua.domain.env.rs.trees.FlightTypeCondition;

/**
 *
 * @see selveria.cfmu.cua.domain.env.rs.trees.FlightTypeCondition
 */
public class FlightTypeConditionMarshaller extends ConditionMarshaller {

    /**
     * Shared instance that other marshallers use to reach this type; its attribute marshaller
     * stays null until initialise has been called.
     */
    public final static FlightTypeConditionMarshaller instance = new FlightTypeConditionMarshaller(selveria.cfmu.cua.domain.env.rs.trees.FlightTypeCondition.class, false, false);

    protected FlightTypeConditionMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    // ATTRIBUTES ...

    public enum Attributes {
        value
    }

    ;

    /**
     * Assigned in initialise rather than in the constructor, so every marshall, unmarshall, toXml
     * and fromXml call dereferences null and fails if initialise has not run.
     */
    public AttributeMarshaller<Attributes> _value;

    @Override
    public void initialise() {
        // The parent is initialised first so its attribute marshallers are ready before this class
        // adds its own.
        super.initialise();
        _value = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FlightTypeMarshaller.instance));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Parent fields go out before value, and the protected unmarshall reads them back in the
        // same order, so the two methods must change together or the stream misaligns.
        super.marshall(o, stream, context);
        final selveria.cfmu.cua.domain.env.rs.trees.FlightTypeCondition value = selveria.cfmu.cua.domain.env.rs.trees.FlightTypeCondition.class.cast(o);
        _value.marshall(value.getValue(), stream, context);
    }

    @Override
    public selveria.cfmu.cua.domain.env.rs.trees.FlightTypeCondition unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Creates an empty condition and fills it through the protected overload, which a subclass
        // can also call with its own object to reuse the same field order.
        selveria.cfmu.cua.domain.env.rs.trees.FlightTypeCondition value = new selveria.cfmu.cua.domain.env.rs.trees.FlightTypeCondition();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(selveria.cfmu.cua.domain.env.rs.trees.FlightTypeCondition value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setValue((FlightType) _value.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final selveria.cfmu.cua.domain.env.rs.trees.FlightTypeCondition value = selveria.cfmu.cua.domain.env.rs.trees.FlightTypeCondition.class.cast(o);
        // A null value writes no element at all; on reading, the missing element leaves the field
        // as the no-argument constructor set it.
        if (value.getValue() != null) {
            stream.startNode(Attributes.value.name());
            _value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public selveria.cfmu.cua.domain.env.rs.trees.FlightTypeCondition fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        selveria.cfmu.cua.domain.env.rs.trees.FlightTypeCondition value = new selveria.cfmu.cua.domain.env.rs.trees.FlightTypeCondition();
        // Unlike the binary form, child elements may come in any order. A repeated element
        // overwrites the earlier value through the setter. Parent fields are not read by a
        // separate call but through the per-element fallback in attributeFromXml.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.rs.trees.FlightTypeCondition value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside Attributes. The handler
            // below catches it and hands the element to the base class.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case value:
                    value.setValue((FlightType) _value.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException exception) {
            // attribute is only set once valueOf has succeeded, so an exception here came from
            // reading this class's own element, such as bad content inside value. It is rethrown
            // rather than passed to the parent.
            if (attribute != null) {
                throw exception;
            }
            /* fine, not my own attribute, check base class */
        }
        if (!result) result = super.attributeFromXml(value, stream, context);
        // Neither this class nor the parent knows the element name, so the whole fromXml call
        // stops here; unknown elements are never skipped.
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightTypeCondition");
        return result;
    }

}
