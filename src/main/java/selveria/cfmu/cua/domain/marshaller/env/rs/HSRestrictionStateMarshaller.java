package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.HSClassification;
import selveria.cfmu.airspace.iem.marshaller.HSClassificationMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.VerticalLimitReferenceType;
import selveria.cfmu.cua.domain.env.rs.HSRestrictionState;
import selveria.cfmu.cua.domain.marshaller.env.VerticalLimitReferenceTypeMarshaller;

/**
 * HSRestrictionStateMarshaller
 * 
 */
public class HSRestrictionStateMarshaller extends HSPTRestrictionStateMarshaller {

    /** The instance for this class */
    public static final HSRestrictionStateMarshaller instance = new HSRestrictionStateMarshaller(HSRestrictionState.class, false, false);

    /** Every fields of this particular marshaller, both from this class and those inherited are listed in the enumeration Attributes */
    public static enum Attributes {
        /**
         * Repeats every parent name plus the four fields added here. This lets valueOf succeed for
         * inherited names, which then reach the default branch and are passed to the superclass.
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
        flightPlanProcessing,
        hSClassification,
        verticalLimitReference,
        fraArrivalDeparture,
        enableFraPointGeneration
        ;
    }

    // Marshaller for different data type that can be handled by the attribute marshallers
    public AttributeMarshaller<Attributes> _hSClassification;
    public AttributeMarshaller<Attributes> _verticalLimitReference;
    public AttributeMarshaller<Attributes> _fraArrivalDeparture;
    public AttributeMarshaller<Attributes> _enableFraPointGeneration;

    /**
     * Constructor
     * @param type The type handled by the marshaller
     * @param isAbstract If the type handled by this marshaller is abstract
     * @param isFinal If the type handled by this marshaller is final
     */
    protected HSRestrictionStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the marshaller
     */
    @Override
    public void initialise() {
        super.initialise();
        _hSClassification = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<HSClassification>(HSClassificationMarshaller.instance));
        _verticalLimitReference = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<VerticalLimitReferenceType>(VerticalLimitReferenceTypeMarshaller.instance));
        // Both Boolean fields share the singleton BooleanTypeMarshaller, but marshall and
        // unmarshall use the per-field wrappers only for the value itself.
        _fraArrivalDeparture = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _enableFraPointGeneration = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    }

    /**
     * Marshall the state of an instance on a marshalling stream
     * @param o The object to serialize
     * @param stream The marshalling stream to use
     * @param context A marshalling context
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Binary layout: parent fields, hSClassification, verticalLimitReference, then for each
        // Boolean a presence flag followed by the value only when present. Example:
        // fraArrivalDeparture null and enableFraPointGeneration true writes false, true, true.
        super.marshall(o, stream, context);
        final HSRestrictionState value = HSRestrictionState.class.cast(o);
        _hSClassification.marshall(value.getHSClassification(), stream, context);
        _verticalLimitReference.marshall(value.getVerticalLimitReference(), stream, context);
        // The Boolean fields can be unset, as isFraArrivalDepartureNull shows, so a presence flag
        // precedes each one. Without the flag, the reader could not tell whether a value follows.
        final boolean notNull = !value.isFraArrivalDepartureNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _fraArrivalDeparture.marshall(value.getFraArrivalDeparture(), stream, context);
        }
        final boolean notNull1 = !value.isEnableFraPointGenerationNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull1, stream, context);
        if (notNull1) {
            _enableFraPointGeneration.marshall(value.getEnableFraPointGeneration(), stream, context);
        }
    }

    /**
     * Unmarshall an instance of the class handled by this marshaller from a marshalling stream
     * @param stream The marshalling stream to use
     * @param context An unmarshalling context
     * @return The unmarshalled instance of the class handled by this marshaller
     */
    @Override
    public HSRestrictionState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Concrete type: creates the instance and fills it through the protected overload.
        final HSRestrictionState value = new HSRestrictionState();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall the state of an instance from a marshalling stream
     * @param value The instance to fill from the stream
     * @param stream The marshalling stream to use
     * @param context An unmarshalling context
     */
    protected void unmarshall(HSRestrictionState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setHSClassification((HSClassification)_hSClassification.unmarshall(stream, context));
        value.setVerticalLimitReference((VerticalLimitReferenceType)_verticalLimitReference.unmarshall(stream, context));
        // The flag must be read before the value, mirroring marshall. When the flag is false the
        // setter is not called, so the field stays in the unset state of a new instance.
        final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setFraArrivalDeparture(_fraArrivalDeparture.unmarshallBoolean(stream, context));
        }
        final boolean notNull1 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull1) {
            value.setEnableFraPointGeneration(_enableFraPointGeneration.unmarshallBoolean(stream, context));
        }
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
        final HSRestrictionState value = HSRestrictionState.class.cast(o);
        if (value.getHSClassification()!=null) {
            stream.startNode(Attributes.hSClassification.name());
            _hSClassification.toXml(value.getHSClassification(), stream, context);
            stream.endNode();
        }
        if (value.getVerticalLimitReference()!=null) {
            stream.startNode(Attributes.verticalLimitReference.name());
            _verticalLimitReference.toXml(value.getVerticalLimitReference(), stream, context);
            stream.endNode();
        }
        // Like the object fields, an unset Boolean writes no node, so on reading it stays unset
        // rather than becoming false.
        if (!value.isFraArrivalDepartureNull()) {
            stream.startNode(Attributes.fraArrivalDeparture.name());
            BooleanTypeMarshaller.instance.toXml(value.getFraArrivalDeparture(), false, stream, context);
            stream.endNode();
        }
        if (!value.isEnableFraPointGenerationNull()) {
            stream.startNode(Attributes.enableFraPointGeneration.name());
            BooleanTypeMarshaller.instance.toXml(value.getEnableFraPointGeneration(), false, stream, context);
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
    public HSRestrictionState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final HSRestrictionState value = new HSRestrictionState();
        // One child per attribute. Children may come in any order, and a missing child leaves that
        // field at its new-instance state.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Unmarshall an attribute from an XML stream
     * @param value The instance to fill from the stream
     * @param stream The XML stream to use
     * @param context An unmarshalling context
     * @return True if the attribute was successfully read
     */
    protected boolean attributeFromXml(HSRestrictionState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Names from this enum that are not handled below reach the default branch; names
            // outside it throw and are caught. Both cases go on to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case hSClassification:
                    value.setHSClassification((HSClassification)_hSClassification.fromXml(stream, context));
                    result = true;
                    break;
                case verticalLimitReference:
                    value.setVerticalLimitReference((VerticalLimitReferenceType)_verticalLimitReference.fromXml(stream, context));
                    result = true;
                    break;
                case fraArrivalDeparture:
                    // The XML path calls BooleanTypeMarshaller directly with the same arguments
                    // that toXml uses, instead of the _fraArrivalDeparture wrapper.
                    value.setFraArrivalDeparture(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case enableFraPointGeneration:
                    value.setEnableFraPointGeneration(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HSRestrictionState");
        }
        return result;
    }
}
