package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirspaceExtension;
import selveria.cfmu.aixm51.iem.AirspaceTimeSlice;
import selveria.cfmu.aixm51.iem.CodeAirspaceType;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

/**
 * Marshaller for {@link selveria.cfmu.aixm51.iem.AirspaceTimeSlice}
 */
public final class AirspaceTimeSliceMarshaller extends FeatureTimeSliceMarshaller {

    /**
     * Singleton instance of the marshaller's
     */
    public final static AirspaceTimeSliceMarshaller instance = new AirspaceTimeSliceMarshaller(AirspaceTimeSlice.class, false, true);

    /*
     * Direct Properties
     */

    /**
     * <code>type</code> attribute marshaller
     */
    public AttributeMarshaller<Attributes> _type;

    /**
     * <code>localType</code> attribute marshaller
     */
    public AttributeMarshaller<Attributes> _localType;

    /**
     * <code>designator</code> attribute marshaller
     */
    public AttributeMarshaller<Attributes> _designator;

    /**
     * <code>name</code> attribute marshaller
     */
    public AttributeMarshaller<Attributes> _name;

    /**
     * <code>designatorICAO</code> attribute marshaller
     */
    public AttributeMarshaller<Attributes> _designatorICAO;

    /**
     * <code>geometryComponents</code> attribute marshaller
     */
    public AttributeMarshaller<Attributes> _geometryComponents;

    /**
     * <code>extension</code> attribute marshaller
     */
    public AttributeMarshaller<Attributes> _extension;

    /**
     * <code>activations</code> attribute marshaller
     */
    public AttributeMarshaller<Attributes> _activations;

    /**
     * Enumeration of attributes for {@link selveria.cfmu.aixm51.iem.AirspaceTimeSlice}
     */
    @SuppressWarnings("unused")
    public enum Attributes {
        /**
         * These names double as XML element names. The first five are not handled in
         * attributeFromXml here and fall through to the base class; the rest map to the fields
         * below.
         */
        interpretation,
        validTime,
        gmlId,
        featureLifetime,
        permDeltaProperties,
        type,
        localType,
        designator,
        name,
        designatorICAO,
        geometryComponents,
        extension,
        activations,
    }

    protected AirspaceTimeSliceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Once called, the marshaller can be used to (un)marshall instances of the class <code>AirspaceTimeSlice</code>
     * Initialise attribute marshallers
     */
    @Override
    public void initialise() {
        super.initialise();

        // type is encoded through CodeAirspaceTypeMarshaller, wrapped for enum values.
        _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CodeAirspaceType>(CodeAirspaceTypeMarshaller.instance));
        _localType = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _designator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Used only on the binary path. The XML path calls BooleanTypeMarshaller directly.
        _designatorICAO = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _geometryComponents = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(AirspaceGeometryComponentMarshaller.instance.getTypeMarshaller()));
        _extension = new AttributeMarshaller<Attributes>(AirspaceExtensionMarshaller.instance.getTypeMarshaller());
        _activations = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(AirspaceActivationMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * Marshalls the content of the given object
     *
     * @param o       object that is considered to be an instance of the class represented by this marshaller
     * @param stream  the output stream is where you write the data into
     * @param context an (optional) instance of {@link MarshallingContext}
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Execute base class marshaller
        super.marshall(o, stream, context);

        // o must be an AirspaceTimeSlice. A failed cast happens after the base fields have already
        // been written.
        AirspaceTimeSlice value = AirspaceTimeSlice.class.cast(o);

        // Marshall attributes and associations
        _type.marshall(value.getType(), stream, context);
        // The binary order must match unmarshall field for field: type, localType, designator,
        // name, the designatorICAO flag and value, geometryComponents, extension, activations.
        _localType.marshall(value.getLocalType(), stream, context);
        _designator.marshall(value.getDesignator(), stream, context);
        _name.marshall(value.getName(), stream, context);
        // designatorICAO is written as a presence flag, followed by the value only when present.
        // An unset value writes just false; a value set to true writes true, then true. Reading
        // must consume the flag first and the value only when the flag is true.
        boolean notDesignatorICAONull = !value.isDesignatorICAONull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notDesignatorICAONull, stream, context);
        if (notDesignatorICAONull) {
            _designatorICAO.marshall(value.getDesignatorICAO(), stream, context);
        }
        _geometryComponents.marshall(value.getGeometryComponents(), stream, context);
        _extension.marshall(value.getExtension(), stream, context);
        _activations.marshall(value.getActivations(), stream, context);
    }

    /**
     * Unmarshalls an object from the input stream
     *
     * @param stream  the input stream is where you read the data from
     * @param context an (optional) instance of {@link UnmarshallingContext}
     * @return an instance of the class represented by this marshaller
     */
    @Override
    @SuppressWarnings("unused")
    public AirspaceTimeSlice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AirspaceTimeSlice value = new AirspaceTimeSlice();

        // The static type picks this class's overload, which reads the base fields first.
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Unmarshalls an object from the input stream
     *
     * @param value   the value that is being created
     * @param stream  the input stream is where you read the data from
     * @param context an (optional) instance of {@link UnmarshallingContext}
     */
    protected void unmarshall(AirspaceTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Execute base class unmarshaller
        super.unmarshall(value, stream, context);

        // Unmarshall attributes and associations
        value.setType((CodeAirspaceType) _type.unmarshall(stream, context));
        value.setLocalType((String) _localType.unmarshall(stream, context));
        value.setDesignator((String) _designator.unmarshall(stream, context));
        value.setName((String) _name.unmarshall(stream, context));
        // When the flag is false, no value follows and setDesignatorICAO is not called, so the
        // field stays as the new instance has it.
        boolean notDesignatorICAONull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notDesignatorICAONull) {
            value.setDesignatorICAO(_designatorICAO.unmarshallBoolean(stream, context));
        }
        // The remaining fields resume after the optional boolean, in the same order as marshall.
        value.setGeometryComponents((List) _geometryComponents.unmarshall(stream, context));
        value.setExtension((AirspaceExtension) _extension.unmarshall(stream, context));
        value.setActivations((List) _activations.unmarshall(stream, context));
    }

    /**
     * Marshalls the content of the given object
     *
     * @param o       object that is considered to be an instance of the class represented by this marshaller
     * @param stream  the output stream is where you write the data into
     * @param context an (optional) instance of {@link XmlMarshallingContext}
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Execute base class marshaller
        super.toXml(o, stream, context);

        AirspaceTimeSlice value = AirspaceTimeSlice.class.cast(o);

        // Marshall attributes and associations
        if (value.getType() != null) {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
        if (value.getLocalType() != null) {
            stream.startNode(Attributes.localType.name());
            _localType.toXml(value.getLocalType(), stream, context);
            stream.endNode();
        }
        if (value.getDesignator() != null) {
            stream.startNode(Attributes.designator.name());
            _designator.toXml(value.getDesignator(), stream, context);
            stream.endNode();
        }
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        // Presence is taken from isDesignatorICAONull, as with the binary flag, not from a null
        // check on the getter.
        if (!value.isDesignatorICAONull()) {
            stream.startNode(Attributes.designatorICAO.name());
            BooleanTypeMarshaller.instance.toXml(value.getDesignatorICAO(), false, stream, context);
            stream.endNode();
        }
        if (value.getGeometryComponents() != null) {
            stream.startNode(Attributes.geometryComponents.name());
            _geometryComponents.toXml(value.getGeometryComponents(), stream, context);
            stream.endNode();
        }
        if (value.getExtension() != null) {
            stream.startNode(Attributes.extension.name());
            _extension.toXml(value.getExtension(), stream, context);
            stream.endNode();
        }
        if (value.getActivations() != null) {
            stream.startNode(Attributes.activations.name());
            _activations.toXml(value.getActivations(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Unmarshalls an object from the input stream
     *
     * @param stream  the input stream is where you read the data from
     * @param context an (optional) instance of {@link XmlUnmarshallingContext}
     * @return an instance of the class represented by this marshaller
     * @throws IllegalArgumentException
     */
    @Override
    public AirspaceTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Child elements are accepted in any order. A repeated element replaces the earlier value.
        AirspaceTimeSlice value = new AirspaceTimeSlice();

        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Unmarshalls an attribute of the given value
     *
     * @param value   the value that is being created
     * @param stream  the input stream is where you read the data from
     * @param context an (optional) instance of {@link XmlUnmarshallingContext}
     * @return true if the specified attribute has been unmarshalled
     * @throws IllegalArgumentException
     */
    protected boolean attributeFromXml(AirspaceTimeSlice value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // Unknown names throw IllegalArgumentException here and are caught. One thrown by a
            // nested fromXml is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case type:
                    value.setType((CodeAirspaceType) _type.fromXml(stream, context));
                    result = true;
                    break;
                case localType:
                    value.setLocalType((String) _localType.fromXml(stream, context));
                    result = true;
                    break;
                case designator:
                    value.setDesignator((String) _designator.fromXml(stream, context));
                    result = true;
                    break;
                case name:
                    value.setName((String) _name.fromXml(stream, context));
                    result = true;
                    break;
                case designatorICAO:
                    // Bypasses _designatorICAO, mirroring the direct BooleanTypeMarshaller call in
                    // toXml.
                    value.setDesignatorICAO(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case geometryComponents:
                    value.setGeometryComponents((List) _geometryComponents.fromXml(stream, context));
                    result = true;
                    break;
                case extension:
                    value.setExtension((AirspaceExtension) _extension.fromXml(stream, context));
                    result = true;
                    break;
                case activations:
                    value.setActivations((List) _activations.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // Base attribute names, and any name valueOf rejected above, go to the base method.
        if (!result) {
            // Execute unmarshalling from base class
            result = super.attributeFromXml(value, stream, context);
        }

        // Reached when the base method returns false for the element name.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirspaceTimeSlice");
        }

        return result;
    }
}
