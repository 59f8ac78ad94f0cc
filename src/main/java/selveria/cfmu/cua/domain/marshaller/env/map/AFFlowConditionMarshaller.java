/*
 * Converts AFFlowCondition objects to and from a binary stream and an XML tree, adding a location
 * type and an element reference to what the parent flow-condition marshaller handles. Both binary
 * directions run the parent first and then handle locationType before element, so writes and reads
 * line up field for field. XML output has one child node per non-null field, and fromXml reads
 * children back one at a time through attributeFromXml, which passes names it does not own to the
 * parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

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
import selveria.cfmu.cua.domain.env.MapLocationType;
import selveria.cfmu.cua.domain.env.map.AFFlowCondition;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.marshaller.env.MapLocationTypeMarshaller;

public class AFFlowConditionMarshaller extends FlowConditionMarshaller {

    /**
     * Shared instance; its attribute marshallers stay null until initialise is called, so any
     * conversion before that fails with a NullPointerException.
     */
    public static final AFFlowConditionMarshaller   instance    = new AFFlowConditionMarshaller(AFFlowCondition.class, false, false);

    /**
     * Constant names double as XML child node names, and valueOf on a node name is how
     * attributeFromXml recognises a field.
     */
    public enum Attributes {
        locationType, element;
    }

    public AttributeMarshaller<Attributes> _locationType;
    public AttributeMarshaller<Attributes> _element;

    protected AFFlowConditionMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The location type is an enum, so its marshaller is wrapped in EnumTypeMarshaller; the
        // element reuses the type marshaller exposed by EnvObjectRefMarshaller's shared instance.
        _locationType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MapLocationTypeMarshaller.instance));
        _element = new AttributeMarshaller<Attributes>(EnvObjectRefMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Parent fields are written first and read first in unmarshall, so reordering either side
        // would misalign every later field.
        super.marshall(o, stream, context);
        final AFFlowCondition value = AFFlowCondition.class.cast(o);
        _locationType.marshall(value.getLocationType(), stream, context);
        _element.marshall(value.getElement(), stream, context);
    }

    @Override
    public AFFlowCondition unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final AFFlowCondition value = new AFFlowCondition();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills an instance the caller already created, so the public unmarshall only allocates and
     * delegates; the read order must stay parent, locationType, element to mirror marshall.
     */
    protected void unmarshall(final AFFlowCondition value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setLocationType((MapLocationType) _locationType.unmarshall(stream, context));
        value.setElement((EnvObjectRef) _element.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final AFFlowCondition value = AFFlowCondition.class.cast(o);
        // A null field produces no node, so on reading it keeps whatever a new AFFlowCondition
        // holds.
        if (value.getLocationType() != null) {
            stream.startNode(Attributes.locationType.name());
            _locationType.toXml(value.getLocationType(), stream, context);
            stream.endNode();
        }
        if (value.getElement() != null) {
            stream.startNode(Attributes.element.name());
            _element.toXml(value.getElement(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AFFlowCondition fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final AFFlowCondition value = new AFFlowCondition();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final AFFlowCondition value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        // valueOf throws IllegalArgumentException for a name outside the enum while attribute is
        // still null, and that case is swallowed so the parent can try the name; once attribute is
        // set, the exception came from parsing a known field and is rethrown.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case locationType:
                    value.setLocationType((MapLocationType) _locationType.fromXml(stream, context));
                    result = true;
                    break;
                case element:
                    value.setElement((EnvObjectRef) _element.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            //nothing to do
        }
        // Example: a child named foo fails valueOf, and if the parent also returns false the
        // method throws "No attribute foo in class AFFlowCondition".
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
            }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "AFFlowCondition");
        }
        return result;
    }

}
