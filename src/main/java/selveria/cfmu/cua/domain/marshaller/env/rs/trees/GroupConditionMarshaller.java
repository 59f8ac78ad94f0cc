/*
 * Converts a GroupCondition, which is an operator plus a list of conditions, to and from binary
 * and XML form on top of the parent ConditionMarshaller's fields. The list goes through a list
 * marshaller whose element marshaller is taken from ConditionMarshaller.instance, so list elements
 * are written and read by that marshaller rather than by this class. Binary data is written and
 * read as parent fields, then operator, then conditions. XML writes each non-null attribute as a
 * child element and reads children in any order through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.trees.ConditionOperator;
import selveria.cfmu.cua.domain.env.rs.trees.GroupCondition;

import java.util.List;

/**
 *
 * @see selveria.cfmu.cua.domain.env.rs.trees.GroupCondition
 */
public class GroupConditionMarshaller extends ConditionMarshaller {

    public final static GroupConditionMarshaller instance = new GroupConditionMarshaller(selveria.cfmu.cua.domain.env.rs.trees.GroupCondition.class, false, false);

    protected GroupConditionMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    // ATTRIBUTES ...

    public enum Attributes {
        operator, conditions
    }

    ;

    /**
     * Built in initialise around the ConditionOperator enum marshaller, and null until then.
     */
    public AttributeMarshaller<Attributes> _operator;

    /**
     * Also built in initialise, so ConditionMarshaller.instance.getTypeMarshaller() is read at
     * that moment rather than when this instance is constructed.
     */
    public AttributeMarshaller<Attributes> _conditions;

    @Override
    public void initialise() {
        super.initialise();
        _operator = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ConditionOperatorMarshaller.instance));
        _conditions = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(ConditionMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        super.marshall(o, stream, context);
        final selveria.cfmu.cua.domain.env.rs.trees.GroupCondition value = selveria.cfmu.cua.domain.env.rs.trees.GroupCondition.class.cast(o);
        // The protected unmarshall reads operator and then conditions after the parent fields, so
        // swapping either pair here misaligns every later read of the stream.
        _operator.marshall(value.getOperator(), stream, context);
        _conditions.marshall(value.getConditions(), stream, context);
    }

    @Override
    public selveria.cfmu.cua.domain.env.rs.trees.GroupCondition unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        selveria.cfmu.cua.domain.env.rs.trees.GroupCondition value = new selveria.cfmu.cua.domain.env.rs.trees.GroupCondition();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(selveria.cfmu.cua.domain.env.rs.trees.GroupCondition value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setOperator((ConditionOperator) _operator.unmarshall(stream, context));
        // The raw List cast is unchecked, so element types are not verified here; they are
        // whatever the list marshaller produced.
        value.setConditions((java.util.List) _conditions.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final selveria.cfmu.cua.domain.env.rs.trees.GroupCondition value = selveria.cfmu.cua.domain.env.rs.trees.GroupCondition.class.cast(o);
        // Each attribute gets its own element only when it is non-null. A null list emits no
        // conditions element, while an empty but non-null list is still passed to the list
        // marshaller.
        if (value.getOperator() != null) {
            stream.startNode(Attributes.operator.name());
            _operator.toXml(value.getOperator(), stream, context);
            stream.endNode();
        }
        if (value.getConditions() != null) {
            stream.startNode(Attributes.conditions.name());
            _conditions.toXml(value.getConditions(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public selveria.cfmu.cua.domain.env.rs.trees.GroupCondition fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        selveria.cfmu.cua.domain.env.rs.trees.GroupCondition value = new selveria.cfmu.cua.domain.env.rs.trees.GroupCondition();
        // Every child must be claimed by this class or its parent, or attributeFromXml throws and
        // reading stops; repeated elements overwrite earlier ones through the setters.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.rs.trees.GroupCondition value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Any name other than operator or conditions makes valueOf throw before attribute is
            // assigned, and the handler below takes that to mean the parent should try the
            // element.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case operator:
                    value.setOperator((ConditionOperator) _operator.fromXml(stream, context));
                    result = true;
                    break;
                case conditions:
                    value.setConditions((List) _conditions.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException exception) {
            // One of this class's names already matched, so the failure came from reading that
            // element's content and is passed on unchanged.
            if (attribute != null) {
                throw exception;
            }
            /* fine, not my own attribute, check base class */
        }
        if (!result) result = super.attributeFromXml(value, stream, context);
        // The element was claimed by neither this class nor the parent; the message carries the
        // node name so the offending element can be found.
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class GroupCondition");
        return result;
    }
}
