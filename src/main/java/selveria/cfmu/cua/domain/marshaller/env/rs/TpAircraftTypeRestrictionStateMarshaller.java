/*
 * Marshals TpAircraftTypeRestrictionState objects to and from binary and XML. It adds a condition
 * and a routing attribute to what AbstractRestrictionStateMarshaller handles. Both attribute
 * marshallers are built in initialise, which must run first. Binary order is parent fields, then
 * condition, then routing, on both write and read. XML reading matches child names against an enum
 * that also lists the parent's names, and only condition and routing are read here. Every other
 * child goes to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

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
import selveria.cfmu.cua.domain.env.rs.RestrictionTpFlowCondition;
import selveria.cfmu.cua.domain.env.rs.TpAircraftTypeRestrictionState;

/**
* Marshaller for {@link selveria.cfmu.cua.domain.env.rs.TpAircraftTypeRestrictionState}.
*/
public class TpAircraftTypeRestrictionStateMarshaller extends AbstractRestrictionStateMarshaller {

    /**
     * Shared instance, built as neither abstract nor final.
     */
    public final static TpAircraftTypeRestrictionStateMarshaller instance =
            new TpAircraftTypeRestrictionStateMarshaller(TpAircraftTypeRestrictionState.class, false, false);

    /* Start marshalled attributes definitions */
    public enum Attributes {
        /**
         * The constants up to airborneOnly are read by the parent. At this level their names parse
         * but fall to the default branch, so they reach the parent without any exception.
         */
        period,
        applicabilities,
        dependentApplicability,
        removeDependentApplicability,
        duringApplicability,
        enabled,
        eventApplicabilities,
        operationalGoal,
        restrictionType,
        textualDescription,
        autoDSTChangeEnabled,
        externallyAvailable,
        airborneOnly,
        condition,
        routing,
    }
    /**
     * Both marshallers are null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _condition;
    public AttributeMarshaller<Attributes> _routing;
    /* END of marshalled attributes definitions */

    protected TpAircraftTypeRestrictionStateMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        /* Start marshalled attributes initialisations */
        _condition = new AttributeMarshaller<Attributes>(RestrictionTpFlowConditionMarshaller.instance.getTypeMarshaller());
        // Reuses the type marshallers of the shared RestrictionTpFlowConditionMarshaller and
        // FlowRoutingMarshaller instances.
        _routing = new AttributeMarshaller<Attributes>(FlowRoutingMarshaller.instance.getTypeMarshaller());
        /* END of marshalled attributes initialisations */
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Parent fields are written first, and the binary read takes them first as well.
        super.marshall(o, stream, context);

        /* Start marshalling */
        TpAircraftTypeRestrictionState value = TpAircraftTypeRestrictionState.class.cast(o);

        /* Start marshalled attributes marshalling */
        _condition.marshall(value.getCondition(), stream, context);
        // Condition before routing must match the order in the protected unmarshall, because
        // fields are read by position.
        _routing.marshall(value.getRouting(), stream, context);
        /* END of marshalled attributes marshalling */    }

    public TpAircraftTypeRestrictionState unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Creates the concrete object and fills it through the protected overload, which reads the
        // parent fields first.
        TpAircraftTypeRestrictionState value = new TpAircraftTypeRestrictionState();

        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(TpAircraftTypeRestrictionState value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        /* Start marshalled attributes unmarshalling */
        value.setCondition((RestrictionTpFlowCondition) _condition.unmarshall(stream, context));
        // The casts rely on each attribute marshaller returning these types.
        value.setRouting((FlowRouting) _routing.unmarshall(stream, context));
        /* END of marshalled attributes unmarshalling */    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        /* Start marshalling */
        TpAircraftTypeRestrictionState value = TpAircraftTypeRestrictionState.class.cast(o);

        /* Start marshalled attributes marshalling */
        if (value.getCondition() != null) {
            // Only a non-null condition produces a node; if it is absent, a later fromXml leaves
            // the field as the new object has it.
            stream.startNode(TpAircraftTypeRestrictionStateMarshaller.Attributes.condition.name());
            _condition.toXml(value.getCondition(), stream, context);
            stream.endNode();
        }
        if (value.getRouting() != null) {
            stream.startNode(TpAircraftTypeRestrictionStateMarshaller.Attributes.routing.name());
            _routing.toXml(value.getRouting(), stream, context);
            stream.endNode();
        }
        /* END of marshalled attributes marshalling */
    }

    public TpAircraftTypeRestrictionState fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        TpAircraftTypeRestrictionState value = new TpAircraftTypeRestrictionState();
        // Parent fields are read through the fallback in attributeFromXml, not through a call to
        // the parent's fromXml.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(TpAircraftTypeRestrictionState value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        TpAircraftTypeRestrictionStateMarshaller.Attributes attribute = null;
        try {
            // Example: enabled parses, hits default and leaves result false, so the parent reads
            // it. An unknown name such as foo makes valueOf throw with attribute still null, so
            // the exception is swallowed.
            attribute = TpAircraftTypeRestrictionStateMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                /* Start marshalled attributes unmarshalling */
                case condition:
                    value.setCondition((RestrictionTpFlowCondition) _condition.fromXml(stream, context));
                    result = true;
                    break;
                case routing:
                    value.setRouting((FlowRouting) _routing.fromXml(stream, context));
                    result = true;
                    break;
                /* END of marshalled attributes unmarshalling */
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the failure happened while reading condition or routing
            // itself, so it propagates.
            if (attribute != null) {
                throw e;
            }
            // ignore exception, just tested field existence
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            // Reached when the parent rejects the name too; for example, foo gives "No attribute
            // foo in class TpAircraftTypeRestrictionState".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "TpAircraftTypeRestrictionState");
        }

        return result;
    }
}
