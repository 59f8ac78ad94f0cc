/*
 * Marshals DCT limit restriction state updates, adding a flow condition and a flow routing to the
 * fields handled by the parent state-update marshaller. Binary output writes the parent's fields,
 * then condition, then routing, and unmarshall reads them back in that same order into a new
 * object. XML output writes a condition or routing child only when the value is non-null. fromXml
 * walks the children and sends each one to attributeFromXml, which handles condition and routing
 * and hands every other name to the parent. Both attribute marshallers are created in initialise,
 * which must run before any other call.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rs;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.FlowRouting;
import selveria.cfmu.cua.domain.env.rs.RestrictionDctFlowCondition;
import selveria.cfmu.cua.domain.env.update.rs.DctLimitRestrictionStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.rs.FlowRoutingMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.rs.RestrictionDctFlowConditionMarshaller;

/**
 * Marshalling utility class for DctLimitRestrictionStateUpdate class and sub-classes
 */
public class DctLimitRestrictionStateUpdateMarshaller extends
    RestrictionStateUpdateMarshaller {

    /**
     * Marshaller instance
     */
    public static final DctLimitRestrictionStateUpdateMarshaller instance =
        new DctLimitRestrictionStateUpdateMarshaller(
            DctLimitRestrictionStateUpdate.class, false, false);

    /**
     * Condition
     */
    public AttributeMarshaller<Attributes> _condition;

    /**
     * Routing
     */
    public AttributeMarshaller<Attributes> _routing;

    /**
     * Attributes
     */
    public enum Attributes {
        period,
        operationalGoal,
        textualDescription,
        enabled,
        duringApplicability,
        eventApplicabilities,
        externallyAvailable,
        airborneOnly,
        isAutoDSTChangeEnabled,
        dependentApplicability,
        removeDependentApplicability,
        condition,
        routing
    }

    /**
     * Constructor
     *
     * @param type class type
     * @param isAbstract abstract flag
     * @param isFinal final flag
     */
    protected DctLimitRestrictionStateUpdateMarshaller(final Class<?> type,
                                                       final boolean isAbstract,
                                                       final boolean isFinal) {
        // The shared instance is concrete: this class creates its own objects in unmarshall and
        // fromXml.
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Each attribute reuses the type marshaller of its own domain type, so the nested
        // condition and routing formats are whatever those marshallers define.
        _condition = new AttributeMarshaller<Attributes>(
            RestrictionDctFlowConditionMarshaller.instance.getTypeMarshaller());
        _routing = new AttributeMarshaller<Attributes>(
            FlowRoutingMarshaller.instance.getTypeMarshaller());
    }


    @Override
    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         MarshallingContext context) {
        // Parent fields first, then condition and routing; the protected unmarshall reads in
        // exactly this order, so the two methods must change together.
        super.marshall(o, stream, context);
        final DctLimitRestrictionStateUpdate value =
            DctLimitRestrictionStateUpdate.class.cast(o);
        _condition.marshall(value.getCondition(), stream, context);
        _routing.marshall(value.getRouting(), stream, context);
    }

    @Override
    public DctLimitRestrictionStateUpdate unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final DctLimitRestrictionStateUpdate value = new DctLimitRestrictionStateUpdate();
        // Fills the new object through the protected overload, which reads the parent's fields
        // first.
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall a DctLimitRestrictionStateUpdate instance
     *
     * @param value DctLimitRestrictionStateUpdate instance
     * @param stream binary stream
     */
    protected void unmarshall(final DctLimitRestrictionStateUpdate value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // The casts assume the attribute marshallers return a RestrictionDctFlowCondition and a
        // FlowRouting; anything else throws ClassCastException.
        value.setCondition((RestrictionDctFlowCondition) _condition.unmarshall(stream, context));
        value.setRouting((FlowRouting) _routing.unmarshall(stream, context));

    }

    @Override
    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final DctLimitRestrictionStateUpdate value =
            DctLimitRestrictionStateUpdate.class.cast(o);
        // A null condition or routing produces no element, so reading the XML back leaves that
        // property unset, while the binary form always passes both values to their attribute
        // marshallers, null or not.
        if (value.getCondition() != null) {
            stream.startNode(Attributes.condition.name());
            _condition.toXml(value.getCondition(), stream, context);
            stream.endNode();
        }
        if (value.getRouting() != null) {
            stream.startNode(Attributes.routing.name());
            _routing.toXml(value.getRouting(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DctLimitRestrictionStateUpdate fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final DctLimitRestrictionStateUpdate value = new DctLimitRestrictionStateUpdate();
        // Each child is entered, dispatched and left again; without moveUp the reader would stay
        // one level down. A repeated child calls its setter again, so the later one is applied
        // last.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    /**
     * Check attribute and fill corresponding property (when match)
     * of a DctLimitRestrictionStateUpdate instance
     *
     * @param value DctLimitRestrictionStateUpdate instance
     * @param stream Xml stream
     * @return true if a match found
     */
    protected boolean attributeFromXml(final DctLimitRestrictionStateUpdate value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw IllegalArgumentException, which is caught so the
            // parent chain can try the node.
            attribute = Attributes.valueOf(stream.getNodeName());
            // For example, a routing node matches case routing and is read here, while a period
            // node is a valid enum name but reaches default, so result stays false and the parent
            // reads it.
            switch (attribute) {
                case condition:
                    value.setCondition((RestrictionDctFlowCondition) _condition.fromXml(stream, context));
                    result = true;
                    break;
                case routing:
                    value.setRouting((FlowRouting) _routing.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the exception came from inside a case, such as a bad
            // condition value, and it is passed up rather than treated as an unknown name.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached only if the parent returns false; with no match at either level, the node
            // name is reported against this class.
            throw new IllegalArgumentException("No attribute " +
                stream.getNodeName() + " in class " +
                "DctLimitRestrictionStateUpdate");
        }
        return result;
    }


}
