package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.FlightPlanProcessing;
import selveria.cfmu.airspace.iem.marshaller.FlightPlanProcessingMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.FlowRouting;
import selveria.cfmu.cua.domain.env.rs.HSPTRestrictionState;
import selveria.cfmu.cua.domain.env.rs.RestrictionHSPTFlowCondition;

/**
 * HSPTRestrictionStateMarshaller
 * 
 */
public class HSPTRestrictionStateMarshaller extends AbstractRestrictionStateMarshaller {

    /** The instance for this class */
    public static final HSPTRestrictionStateMarshaller instance = new HSPTRestrictionStateMarshaller(HSPTRestrictionState.class, true, false);

    /** Every fields of this particular marshaller, both from this class and those inherited are listed in the enumeration Attributes */
    public static enum Attributes {
        /**
         * Lists this class's own fields after the inherited ones, and each name must match its XML
         * node name exactly, since attributeFromXml resolves nodes with Attributes.valueOf. Only
         * condition, routing and flightPlanProcessing are handled here; any other listed name
         * reaches the default branch and is passed to the superclass.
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
        flightPlanProcessing
        ;
    }

    // Marshaller for different data type that can be handled by the attribute marshallers
    public AttributeMarshaller<Attributes> _condition;
    public AttributeMarshaller<Attributes> _flightPlanProcessing;
    public AttributeMarshaller<Attributes> _routing;

    /**
     * Constructor
     * @param type The type handled by the marshaller
     * @param isAbstract If the type handled by this marshaller is abstract
     * @param isFinal If the type handled by this marshaller is final
     */
    protected HSPTRestrictionStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the marshaller
     */
    @Override
    public void initialise() {
        super.initialise();
        // These marshallers are built here rather than in the constructor, so initialise must run
        // before any marshall, unmarshall or XML call, or those calls hit null fields. The
        // superclass is initialised first so that the inherited fields exist.
        _condition = new AttributeMarshaller<Attributes>(RestrictionHSPTFlowConditionMarshaller.instance.getTypeMarshaller());
        _flightPlanProcessing = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FlightPlanProcessing>(FlightPlanProcessingMarshaller.instance));
        _routing = new AttributeMarshaller<Attributes>(FlowRoutingMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Marshall the state of an instance on a marshalling stream
     * @param o The object to serialize
     * @param stream The marshalling stream to use
     * @param context A marshalling context
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Binary layout: superclass fields, then condition, routing and flightPlanProcessing. The
        // protected unmarshall reads back in exactly this order, so any change here must also be
        // made there, or the stream will be misread.
        super.marshall(o, stream, context);
        final HSPTRestrictionState value = HSPTRestrictionState.class.cast(o);
        _condition.marshall(value.getCondition(), stream, context);
        _routing.marshall(value.getRouting(), stream, context);
        _flightPlanProcessing.marshall(value.getFlightPlanProcessing(), stream, context);
    }

    /**
     * Unmarshall an instance of the class handled by this marshaller from a marshalling stream
     * @param stream The marshalling stream to use
     * @param context An unmarshalling context
     * @return The unmarshalled instance of the class handled by this marshaller
     */
    @Override
    public HSPTRestrictionState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The shared instance is built with isAbstract true, so it never creates objects. Concrete
        // subclasses create the instance and fill it through the protected unmarshall below.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Unmarshall the state of an instance from a marshalling stream
     * @param value The instance to fill from the stream
     * @param stream The marshalling stream to use
     * @param context An unmarshalling context
     */
    protected void unmarshall(HSPTRestrictionState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads in the same order that marshall writes: superclass state first, then condition,
        // routing, flightPlanProcessing.
        super.unmarshall(value, stream, context);
        value.setCondition((RestrictionHSPTFlowCondition)_condition.unmarshall(stream, context));
        value.setRouting((FlowRouting)_routing.unmarshall(stream, context));
        value.setFlightPlanProcessing((FlightPlanProcessing)_flightPlanProcessing.unmarshall(stream, context));
    }

    /**
     * Serialize the state of an instance of the class handled by this marshaller to an XML stream
     * @param o The object to serialize
     * @param stream The XML stream to use
     * @param context A marshalling context
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final HSPTRestrictionState value = HSPTRestrictionState.class.cast(o);
        // A null field writes no node at all. When such XML is read back, the setter is never
        // called and the field keeps the value a new instance starts with.
        if (value.getCondition()!=null) {
            stream.startNode(Attributes.condition.name());
            _condition.toXml(value.getCondition(), stream, context);
            stream.endNode();
        }
        if (value.getRouting()!=null) {
            stream.startNode(Attributes.routing.name());
            _routing.toXml(value.getRouting(), stream, context);
            stream.endNode();
        }
        if (value.getFlightPlanProcessing()!=null) {
            stream.startNode(Attributes.flightPlanProcessing.name());
            _flightPlanProcessing.toXml(value.getFlightPlanProcessing(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Unmarshall an instance of the class handled by this marshaller from an XML stream
     * @param stream The marshalling stream to use
     * @param context An unmarshalling context
     * @return The unmarshalled instance of the class handled by this marshaller
     */
    @Override
    public HSPTRestrictionState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Abstract like the binary case; subclasses build the object and call attributeFromXml for
        // each child node.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Unmarshall an attribute from an XML stream
     * @param value The instance to fill from the stream
     * @param stream The XML stream to use
     * @param context An unmarshalling context
     * @return True if the attribute was successfully read
     */
    protected boolean attributeFromXml(HSPTRestrictionState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for names outside this enum. The catch
            // treats that as a superclass field, so unknown names also fall through to the check
            // below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case condition:
                    value.setCondition((RestrictionHSPTFlowCondition)_condition.fromXml(stream, context));
                    result = true;
                    break;
                case flightPlanProcessing:
                    value.setFlightPlanProcessing((FlightPlanProcessing)_flightPlanProcessing.fromXml(stream, context));
                    result = true;
                    break;
                case routing:
                    value.setRouting((FlowRouting)_routing.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Ignore, attribute belongs to a super class
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // Reached only when neither this class nor any superclass recognised the node. Throwing
        // here aborts the whole fromXml read.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HSPTRestrictionState");
        }
        return result;
    }
}
