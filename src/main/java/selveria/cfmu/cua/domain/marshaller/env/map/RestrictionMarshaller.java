package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.airspace.iem.FlightPlanProcessing;
import selveria.cfmu.airspace.iem.marshaller.FlightPlanProcessingMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.VLWeeklyDayTimeTable;
import selveria.cfmu.cua.domain.env.RestrictionType;
import selveria.cfmu.cua.domain.env.ccams.SsrCodeDefinition;
import selveria.cfmu.cua.domain.env.map.AssociatedRestriction;
import selveria.cfmu.cua.domain.env.map.FlowCondition;
import selveria.cfmu.cua.domain.env.map.FlowRouting;
import selveria.cfmu.cua.domain.env.map.Restriction;
import selveria.cfmu.cua.domain.marshaller.VLWeeklyDayTimeTableMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.RestrictionTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.ccams.SsrCodeDefinitionMarshaller;

/**
 * Marshaller class for {@link selveria.cfmu.cua.domain.env.map.Restriction Restriction} Iem base type
 */
public class RestrictionMarshaller extends TemporalObjectMarshaller {

    /**
     * Singleton instance of RestrictionMarshaller
     */
    public static final RestrictionMarshaller instance = new RestrictionMarshaller(Restriction.class, false, false);

    /**
     * XML Attribute list for Restriction
     */
    public enum Attributes {
        /**
         * instance unique identifier
         */
        uid,
        /**
         * business identifier
         */
        bid,
        /**
         * validity period
         */
        validityPeriod,
        /**
         * type
         */
        type,
        /**
         * flightPlanProcessing
         */
        flightPlanProcessing,
        /**
         * description
         */
        description,
        /**
         * flowCondition
         */
        flowCondition,
        /**
         * flowRoutings
         */
        flowRoutings,
        /**
         * enabled
         */
        enabled,
        /**
         * ssrCodeDefinition
         */
        ssrCodeDefinition,
        /**
         * overallApplicability
         */
        overallApplicability,
        /**
         * associatedRestrictions
         */
        associatedRestrictions
    }

    /**
     * AttributeMarshaller instance for Restriction.type attribute.
     * This field is only set once initialise() has been called
     */
    public AttributeMarshaller<Attributes> _type;

    /**
     * AttributeMarshaller instance for Restriction.flightPlanProcessing attribute.
     * This field is only set once initialise() has been called
     */
    public AttributeMarshaller<Attributes> _flightPlanProcessing;

    /**
     * AttributeMarshaller instance for Restriction.description attribute.
     * This field is only set once initialise() has been called
     */
    public AttributeMarshaller<Attributes> _description;

    /**
     * AttributeMarshaller instance for Restriction.flowCondition attribute.
     * This field is only set once initialise() has been called
     */
    public AttributeMarshaller<Attributes> _flowCondition;

    /**
     * AttributeMarshaller instance for Restriction.flowRoutings attribute.
     * This field is only set once initialise() has been called
     */
    public AttributeMarshaller<Attributes> _flowRoutings;

    /**
     * AttributeMarshaller instance for Restriction.enabled attribute.
     * This field is only set once initialise() has been called
     */
    public AttributeMarshaller<Attributes> _enabled;

    /**
     * AttributeMarshaller instance for Restriction.ssrCodeDefinition attribute.
     * This field is only set once initialise() has been called
     */
    public AttributeMarshaller<Attributes> _ssrCodeDefinition;

    /**
     * AttributeMarshaller instance for Restriction.overallApplicability attribute.
     * This field is only set once initialise() has been called
     */
    public AttributeMarshaller<Attributes> _overallApplicability;

    /**
     * AttributeMarshaller instance for Restriction.associatedRestrictions attribute.
     * This field is only set once initialise() has been called
     */
    public AttributeMarshaller<Attributes> _associatedRestrictions;

    /**
     * Constructor
     *
     * @param type Restriction class
     * @param isAbstract Flag to specify whether this class is abstract
     * @param isFinal Flag to specify whether this class is final
     */
    protected RestrictionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise Restriction Marshaller
     */
    @Override
    public void initialise() {
        // The superclass must initialise its attribute marshallers first. Every field below stays
        // null until this method runs, so marshalling or unmarshalling before initialise() fails.
        super.initialise();
        _type = new AttributeMarshaller(new EnumTypeMarshaller(RestrictionTypeMarshaller.instance));
        _flightPlanProcessing = new AttributeMarshaller(new EnumTypeMarshaller(FlightPlanProcessingMarshaller.instance));
        _description = new AttributeMarshaller(StringTypeMarshaller.instance);
        _flowCondition = new AttributeMarshaller(FlowConditionMarshaller.instance.getTypeMarshaller());
        // flowRoutings, overallApplicability and associatedRestrictions are arrays. Each element
        // is handled by the element type's own marshaller wrapped in an ArrayTypeMarshaller.
        _flowRoutings = new AttributeMarshaller(new ArrayTypeMarshaller(FlowRoutingMarshaller.instance.getTypeMarshaller()));
        _enabled = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        _ssrCodeDefinition = new AttributeMarshaller(SsrCodeDefinitionMarshaller.instance.getTypeMarshaller());
        _overallApplicability = new AttributeMarshaller(new ArrayTypeMarshaller(VLWeeklyDayTimeTableMarshaller.instance.getTypeMarshaller()));
        _associatedRestrictions = new AttributeMarshaller(new ArrayTypeMarshaller(AssociatedRestrictionMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * Marshall method for Restriction
     *
     * @param o the object to marshall
     * @param stream Binary marshaller stream
     * @param context marshalling context for this marshalling operation
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary layout is the inherited fields, then type, flightPlanProcessing, description,
        // flowCondition, flowRoutings, the enabled block, ssrCodeDefinition, overallApplicability
        // and associatedRestrictions. The protected unmarshall reads in this same order, and any
        // change on one side misaligns the stream for every later field.
        super.marshall(o, stream, context);

        // This throws ClassCastException if o is not a Restriction or a subclass of it.
        final Restriction value = Restriction.class.cast(o);

        _type.marshall(value.getType(), stream, context);
        _flightPlanProcessing.marshall(value.getFlightPlanProcessing(), stream, context);
        _description.marshall(value.getDescription(), stream, context);
        _flowCondition.marshall(value.getFlowCondition(), stream, context);
        _flowRoutings.marshall(value.getFlowRoutings(), stream, context);

        // enabled keeps its own null state, queried through isEnabledNull, instead of a null
        // reference. A presence flag is therefore written first, and the value only when present.
        // For example, an unset enabled writes just the flag false, while enabled true writes the
        // flag true followed by the value.
        boolean notNull = !value.isEnabledNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
            _enabled.marshall(value.getEnabled(), stream, context);

        _ssrCodeDefinition.marshall(value.getSsrCodeDefinition(), stream, context);
        _overallApplicability.marshall(value.getOverallApplicability(), stream, context);
        _associatedRestrictions.marshall(value.getAssociatedRestrictions(), stream, context);

    }

    /**
     * Unmarshall method for Restriction
     *
     * @param stream Binary Unmarshaller stream
     * @param context marshalling context for this marshalling operation
     * @return unmarshalled Restriction
     */
    @Override
    public Restriction unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The instance is created here and filled by the protected overload, so a subclass
        // marshaller can reuse the same field reads on its own instance.
        Restriction value = new Restriction();

        unmarshall(value, stream, context);

        return value;
    }


    /** PROTECTED METHODS */

    /**
     * Unmarshall method for Restriction
     *
     * @param value Restriction instance to unmarshall
     * @param stream Binary Unmarshaller stream
     * @param context marshalling context for this marshalling operation
     */
    protected void unmarshall(Restriction value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // These reads must mirror marshall field for field, including the presence flag in front
        // of enabled.
        super.unmarshall(value, stream, context);

        value.setType((RestrictionType) _type.unmarshall(stream, context));
        value.setFlightPlanProcessing((FlightPlanProcessing) _flightPlanProcessing.unmarshall(stream, context));
        value.setDescription((String) _description.unmarshall(stream, context));
        value.setFlowCondition((FlowCondition) _flowCondition.unmarshall(stream, context));
        value.setFlowRoutings((FlowRouting[]) _flowRoutings.unmarshall(stream, context));

        // This reads the presence flag written by marshall. When the flag is false, nothing more
        // is consumed for enabled and setEnabled is not called, so the new Restriction keeps its
        // default for that field.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
            value.setEnabled(_enabled.unmarshallBoolean(stream, context));


        // The remaining reads start right after the enabled block, which is one or two values long
        // depending on the flag.
        value.setSsrCodeDefinition((SsrCodeDefinition) _ssrCodeDefinition.unmarshall(stream, context));
        value.setOverallApplicability((VLWeeklyDayTimeTable[]) _overallApplicability.unmarshall(stream, context));
        value.setAssociatedRestrictions((AssociatedRestriction[]) _associatedRestrictions.unmarshall(stream, context));

    }


    /**
     * Xml marshall method for Restriction
     *
     * @param o the object to marshall
     * @param stream Xml marshaller stream
     * @param context marshalling context for this marshalling operation
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        final Restriction value = Restriction.class.cast(o);

        // A null attribute produces no node, and on reading it is left as a new Restriction holds
        // it.
        if (value.getType() != null) {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
        if (value.getFlightPlanProcessing() != null) {
            stream.startNode(Attributes.flightPlanProcessing.name());
            _flightPlanProcessing.toXml(value.getFlightPlanProcessing(), stream, context);
            stream.endNode();
        }
        if (value.getDescription() != null) {
            stream.startNode(Attributes.description.name());
            _description.toXml(value.getDescription(), stream, context);
            stream.endNode();
        }
        if (value.getFlowCondition() != null) {
            stream.startNode(Attributes.flowCondition.name());
            _flowCondition.toXml(value.getFlowCondition(), stream, context);
            stream.endNode();
        }
        if (value.getFlowRoutings() != null) {
            stream.startNode(Attributes.flowRoutings.name());
            _flowRoutings.toXml(value.getFlowRoutings(), stream, context);
            stream.endNode();
        }
        // Presence is decided by the null state rather than a null check, matching the binary
        // flag. The value goes through BooleanTypeMarshaller directly, not through _enabled.
        if (!value.isEnabledNull()) {
            stream.startNode(Attributes.enabled.name());
            BooleanTypeMarshaller.instance.toXml(value.getEnabled(), false, stream, context);
            stream.endNode();
        }
        if (value.getSsrCodeDefinition() != null) {
            stream.startNode(Attributes.ssrCodeDefinition.name());
            _ssrCodeDefinition.toXml(value.getSsrCodeDefinition(), stream, context);
            stream.endNode();
        }
        if (value.getOverallApplicability() != null) {
            stream.startNode(Attributes.overallApplicability.name());
            _overallApplicability.toXml(value.getOverallApplicability(), stream, context);
            stream.endNode();
        }
        if (value.getAssociatedRestrictions() != null) {
            stream.startNode(Attributes.associatedRestrictions.name());
            _associatedRestrictions.toXml(value.getAssociatedRestrictions(), stream, context);
            stream.endNode();
        }

    }

    /**
     * Xml unmarshall method for Restriction.
     *
     * @param stream Xml marshaller stream
     * @param context marshalling context for this marshalling operation
     * @return unmarshalled Restriction
     */
    @Override
    public Restriction fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Restriction value = new Restriction();
        // Children are dispatched by node name, so their order is free. A repeated child
        // overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Xml unmarshall method for Restriction.
     *
     * @param value Restriction instance to unmarshall
     * @param stream Xml marshaller stream
     * @param context marshalling context for this marshalling operation
     * @return true if attribute was recognized; an IllegalArgumentException is thrown otherwise.
     */
    protected boolean attributeFromXml(Restriction value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for names outside Attributes, and the catch
            // below passes those nodes to the superclass. uid, bid and validityPeriod are in the
            // enum but fall to the default branch, so the superclass handles them too.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case type:
                    value.setType((RestrictionType) _type.fromXml(stream, context));
                    result = true;
                    break;
                case flightPlanProcessing:
                    value.setFlightPlanProcessing((FlightPlanProcessing) _flightPlanProcessing.fromXml(stream, context));
                    result = true;
                    break;
                case description:
                    value.setDescription((String) _description.fromXml(stream, context));
                    result = true;
                    break;
                case flowCondition:
                    value.setFlowCondition((FlowCondition) _flowCondition.fromXml(stream, context));
                    result = true;
                    break;
                case flowRoutings:
                    value.setFlowRoutings((FlowRouting[]) _flowRoutings.fromXml(stream, context));
                    result = true;
                    break;
                case enabled:
                    // setEnabled is reached only when an enabled node is present. Without one, the
                    // field keeps the new Restriction's null state, just as in the binary path.
                    value.setEnabled(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case ssrCodeDefinition:
                    value.setSsrCodeDefinition((SsrCodeDefinition) _ssrCodeDefinition.fromXml(stream, context));
                    result = true;
                    break;
                case overallApplicability:
                    value.setOverallApplicability((VLWeeklyDayTimeTable[]) _overallApplicability.fromXml(stream, context));
                    result = true;
                    break;
                case associatedRestrictions:
                    value.setAssociatedRestrictions((AssociatedRestriction[]) _associatedRestrictions.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Not one of this class's attributes, let the superclass deal with it.
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // A name that neither this class nor the superclass recognises aborts the whole fromXml
        // call.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Restriction");
        }

        return result;
    }


}
