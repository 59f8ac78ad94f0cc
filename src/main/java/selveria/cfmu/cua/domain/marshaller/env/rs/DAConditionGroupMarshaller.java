/*
 * Converts DAConditionGroup objects to and from a binary stream and an XML tree. It handles an
 * operator enum and a list of conditions on top of the abstract DAConditionMarshaller. The list's
 * elements go through the type marshaller taken from the DACondition marshaller. Binary writing
 * and reading follow the same fixed order, parent first, then operator, then conditions. XML
 * reading dispatches each child element by name and otherwise defers to the parent, whose
 * attributeFromXml always throws. Both attribute marshallers are created in initialise, which must
 * run before use.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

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
import selveria.cfmu.cua.domain.env.rs.DAConditionGroup;
import selveria.cfmu.cua.domain.env.rs.DependentApplicabilityOperator;

import java.util.List;

public class DAConditionGroupMarshaller extends DAConditionMarshaller {

    public static enum Attributes {
        operator, 
        conditions
    }

    public static final DAConditionGroupMarshaller instance = new DAConditionGroupMarshaller( DAConditionGroup.class, false, false);

    /**
     * Null until initialise, where it becomes an enum marshaller over
     * DependentApplicabilityOperatorMarshaller.
     */
    public AttributeMarshaller< Attributes> _operator;

    /**
     * Null until initialise, where it becomes a list marshaller whose element marshaller comes
     * from DAConditionMarshaller.instance.
     */
    public AttributeMarshaller< Attributes> _conditions;

    protected DAConditionGroupMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _operator = new AttributeMarshaller<>(new EnumTypeMarshaller<>(DependentApplicabilityOperatorMarshaller.instance));
        _conditions = new AttributeMarshaller<>(new ListTypeMarshaller<>(DAConditionMarshaller.instance.getTypeMarshaller()));
    }




    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent's marshall writes nothing, but the call keeps the chain in place; the
        // operator is written before the conditions, and unmarshall reads them in that order.
        super.marshall(o, stream, context);
        DAConditionGroup value = DAConditionGroup.class.cast(o);
        _operator.marshall(value.getOperator(), stream, context);
        _conditions.marshall(value.getConditions(), stream, context);
    }

    @Override
    public DAConditionGroup unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DAConditionGroup value = new DAConditionGroup();
        // The protected overload fills a supplied object, so a subclass marshaller can reuse this
        // step on its own instance.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DAConditionGroup value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setOperator((DependentApplicabilityOperator) _operator.unmarshall(stream, context));
        // The list comes back untyped and is passed to the setter as a raw List.
        value.setConditions((List) _conditions.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DAConditionGroup value = DAConditionGroup.class.cast(o);
        // Null fields produce no element, so fromXml later leaves them at the constructor values.
        if(value.getOperator()!=null){
            stream.startNode(DAConditionGroupMarshaller.Attributes.operator.name());
            _operator.toXml(value.getOperator(), stream, context);
            stream.endNode();
        }
        if(value.getConditions()!=null){
            stream.startNode(DAConditionGroupMarshaller.Attributes.conditions.name());
            _conditions.toXml(value.getConditions(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DAConditionGroup fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DAConditionGroup value = new DAConditionGroup();
        // Children are matched by name in any order, and a repeated element replaces the earlier
        // value; moveUp returns the cursor to this element after each child.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DAConditionGroup value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Unknown names make valueOf throw; they are caught and passed to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case operator:
                    value.setOperator((DependentApplicabilityOperator) _operator.fromXml(stream, context));
                    result = true;
                    break;
                case conditions:
                    value.setConditions((List) _conditions.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was recognised, so the failure came from reading
            // or setting a field and is rethrown.
            if (attribute != null) {
                throw e;
            }
            // Ignore: just means we can't find requested Marshaller attribute
        }
        if(!result) {
            // Both enum names are handled above, so only unknown names get here, and
            // DAConditionMarshaller.attributeFromXml always throws for them. Example: a child
            // named foo fails with "No attribute foo in class DACondition".
            result = super.attributeFromXml(value, stream, context);
        }
        if(!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DAConditionGroup");
        }
        return result;
    }
}
