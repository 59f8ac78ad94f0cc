/*
 * Converts a DesignatedPointTimeSlice to and from binary and XML, adding seven fields after those
 * handled by FeatureTimeSliceMarshaller. cfmuInternal is a boolean with its own null state,
 * isCfmuInternalNull, so it skips the null checks used for the other fields. In the binary form a
 * presence flag is written ahead of it, and in XML it is left out when null. The binary writer and
 * reader must keep the same field order. XML reading dispatches each child element by name in
 * attributeFromXml, falling back to the superclass.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeDesignatedPointType;
import selveria.cfmu.aixm51.iem.Coordinates;
import selveria.cfmu.aixm51.iem.DesignatedPointExtension;
import selveria.cfmu.aixm51.iem.DesignatedPointTimeSlice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.Set;

public final class DesignatedPointTimeSliceMarshaller extends FeatureTimeSliceMarshaller {
    /**
     * Shared singleton, created in the static block.
     */
    public static final DesignatedPointTimeSliceMarshaller instance;

    /**
     * The constant names are also the XML element names. The first five are inherited and are
     * resolved by the superclass.
     */
    public static enum Attributes {
        interpretation,
        validTime,
        gmlId,
        featureLifetime,
        permDeltaProperties,
        type,
        cfmuInternal,
        name,
        designator,
        location,
        nasCodes,
        extension
    }

    static {
        // The flags are isAbstract = false and isFinal = true.
        instance = new DesignatedPointTimeSliceMarshaller(DesignatedPointTimeSlice.class, false, true);
    }

    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _cfmuInternal;
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _designator;
    public AttributeMarshaller<Attributes> _location;
    public AttributeMarshaller<Attributes> _nasCodes;
    public AttributeMarshaller<Attributes> _extension;

    protected DesignatedPointTimeSliceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The type code is encoded by an enum marshaller built around the CodeDesignatedPointType
        // marshaller.
        _type = new AttributeMarshaller(new EnumTypeMarshaller(CodeDesignatedPointTypeMarshaller.instance));
        _cfmuInternal = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        _name = new AttributeMarshaller(StringTypeMarshaller.instance);
        _designator = new AttributeMarshaller(StringTypeMarshaller.instance);
        _location = new AttributeMarshaller(CoordinatesMarshaller.instance.getTypeMarshaller());
        // nasCodes is a set of strings, each encoded by the string marshaller.
        _nasCodes = new AttributeMarshaller(new SetTypeMarshaller(StringTypeMarshaller.instance));
        // The nested extension reuses DesignatedPointExtensionMarshaller's type marshaller, so it
        // carries only its pointUsage list.
        _extension = new AttributeMarshaller(DesignatedPointExtensionMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        DesignatedPointTimeSlice value = DesignatedPointTimeSlice.class.cast(o);
        // The write order is type, presence flag, cfmuInternal, name, designator, location,
        // nasCodes, extension, and the protected unmarshall reads in the same order.
        _type.marshall(value.getType(), stream, context);
        // A presence flag always precedes cfmuInternal. An unset value writes only false, while a
        // set value writes true followed by the value itself.
        boolean notNull = !value.isCfmuInternalNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _cfmuInternal.marshall(value.getCfmuInternal(), stream, context);
        }
        _name.marshall(value.getName(), stream, context);
        _designator.marshall(value.getDesignator(), stream, context);
        _location.marshall(value.getLocation(), stream, context);
        _nasCodes.marshall(value.getNasCodes(), stream, context);
        _extension.marshall(value.getExtension(), stream, context);
    }

    @Override
    public DesignatedPointTimeSlice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DesignatedPointTimeSlice value = new DesignatedPointTimeSlice();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DesignatedPointTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setType(_type.<CodeDesignatedPointType>unmarshall(stream, context));
        // This mirrors the writer: when the flag is false no value follows, and setCfmuInternal is
        // not called.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setCfmuInternal(_cfmuInternal.unmarshallBoolean(stream, context));
        }
        value.setName(_name.<String>unmarshall(stream, context));
        value.setDesignator(_designator.<String>unmarshall(stream, context));
        value.setLocation(_location.<Coordinates>unmarshall(stream, context));
        value.setNasCodes(_nasCodes.<Set<String>>unmarshall(stream, context));
        value.setExtension(_extension.<DesignatedPointExtension>unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DesignatedPointTimeSlice value = DesignatedPointTimeSlice.class.cast(o);

        // Each null field is omitted from the output and is not set again when the XML is read
        // back.
        if (value.getType() != null) {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
        // This is written with BooleanTypeMarshaller directly, and attributeFromXml reads it back
        // with fromXmlPrimitive using the same false argument.
        if (!value.isCfmuInternalNull()) {
            stream.startNode(Attributes.cfmuInternal.name());
            BooleanTypeMarshaller.instance.toXml(value.getCfmuInternal(), false, stream, context);
            stream.endNode();
        }
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        if (value.getDesignator() != null) {
            stream.startNode(Attributes.designator.name());
            _designator.toXml(value.getDesignator(), stream, context);
            stream.endNode();
        }
        if (value.getLocation() != null) {
            stream.startNode(Attributes.location.name());
            _location.toXml(value.getLocation(), stream, context);
            stream.endNode();
        }
        if (value.getNasCodes() != null) {
            stream.startNode(Attributes.nasCodes.name());
            _nasCodes.toXml(value.getNasCodes(), stream, context);
            stream.endNode();
        }
        if (value.getExtension() != null) {
            stream.startNode(Attributes.extension.name());
            _extension.toXml(value.getExtension(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DesignatedPointTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DesignatedPointTimeSlice value = new DesignatedPointTimeSlice();

        // Each child element is read between moveDown and moveUp, so the cursor returns to the
        // slice element between children.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DesignatedPointTimeSlice value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw while attribute is still null, and the catch
            // then swallows it. An exception raised while reading a field's value is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case type:
                    value.setType((CodeDesignatedPointType) _type.fromXml(stream, context));
                    result = true;
                    break;
                case cfmuInternal:
                    value.setCfmuInternal(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case name:
                    value.setName((String) _name.fromXml(stream, context));
                    result = true;
                    break;
                case designator:
                    value.setDesignator((String) _designator.fromXml(stream, context));
                    result = true;
                    break;
                case location:
                    value.setLocation((Coordinates) _location.fromXml(stream, context));
                    result = true;
                    break;
                case nasCodes:
                    // This is an unchecked cast, and the set's element type is fixed only by the
                    // string marshaller chosen in initialise.
                    value.setNasCodes((Set<String>) _nasCodes.fromXml(stream, context));
                    result = true;
                    break;
                case extension:
                    value.setExtension((DesignatedPointExtension) _extension.fromXml(stream, context));
                    result = true;
                    break;
                // Inherited names such as interpretation arrive here and are passed to the
                // superclass below.
                default:
            }
        } catch (IllegalArgumentException iae) {
            if (attribute != null) {
                throw iae;
            }
            // This means that the attribute does not exist
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // This applies when the superclass does not claim the node either, for example for a
            // node named "foo".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DesignatedPointTimeSlice");
        }
        return result;
    }
}
