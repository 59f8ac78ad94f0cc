/*
 * Converts a RegCondition, a condition that holds one String value, to and from binary and XML
 * form after the parent ConditionMarshaller's own fields. The string is handled by the shared
 * StringTypeMarshaller through an attribute marshaller created in initialise. Binary output writes
 * the parent fields and then value, and unmarshall reads them back in that order. XML output emits
 * a value element only for a non-null string. XML input walks the child elements, claims value
 * itself and passes any other name to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.trees.RegCondition;

/**
 *
 * @see selveria.cfmu.cua.domain.env.rs.trees.RegCondition
 */
public class RegConditionMarshaller extends ConditionMarshaller {

    /**
     * Shared instance; its _value field stays null until initialise has run.
     */
    public final static RegConditionMarshaller instance = new RegConditionMarshaller(selveria.cfmu.cua.domain.env.rs.trees.RegCondition.class, false, false);

    /**
     * Protected so a subclass can pass its own type and reuse this field handling.
     */
    protected RegConditionMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    // ATTRIBUTES ...

    public enum Attributes {
        value
    }

    ;

    public AttributeMarshaller<Attributes> _value;

    @Override
    public void initialise() {
        super.initialise();
        // The StringTypeMarshaller instance is shared, not created for each condition.
        _value = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        super.marshall(o, stream, context);
        final selveria.cfmu.cua.domain.env.rs.trees.RegCondition value = selveria.cfmu.cua.domain.env.rs.trees.RegCondition.class.cast(o);
        // Unlike toXml, this does no null check, so how a null string is written is left to the
        // attribute marshaller.
        _value.marshall(value.getValue(), stream, context);
    }

    @Override
    public selveria.cfmu.cua.domain.env.rs.trees.RegCondition unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Returns a new condition filled by the protected overload. A subclass can call that
        // overload with its own object, so parent fields and then value are read in the order
        // marshall wrote them.
        selveria.cfmu.cua.domain.env.rs.trees.RegCondition value = new selveria.cfmu.cua.domain.env.rs.trees.RegCondition();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(selveria.cfmu.cua.domain.env.rs.trees.RegCondition value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setValue((String) _value.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final selveria.cfmu.cua.domain.env.rs.trees.RegCondition value = selveria.cfmu.cua.domain.env.rs.trees.RegCondition.class.cast(o);
        // An empty string is not null, so it still produces a value element; only null is left
        // out.
        if (value.getValue() != null) {
            stream.startNode(Attributes.value.name());
            _value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public selveria.cfmu.cua.domain.env.rs.trees.RegCondition fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        selveria.cfmu.cua.domain.env.rs.trees.RegCondition value = new selveria.cfmu.cua.domain.env.rs.trees.RegCondition();
        // Children are accepted in any order, and a repeated value element replaces the earlier
        // one through setValue.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.rs.trees.RegCondition value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name other than value makes valueOf throw before attribute is assigned, which
            // sends the element to the parent below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case value:
                    value.setValue((String) _value.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException exception) {
            // The name was value, so the exception came from reading the string content and must
            // not be hidden by the parent fallback.
            if (attribute != null) {
                throw exception;
            }
            /* fine, not my own attribute, check base class */
        }
        if (!result) result = super.attributeFromXml(value, stream, context);
        // Neither this class nor the parent claimed the element, so reading the whole condition
        // fails instead of silently dropping it.
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RegCondition");
        return result;
    }

}
