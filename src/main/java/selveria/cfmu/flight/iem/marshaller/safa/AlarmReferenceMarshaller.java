/*
 * Converts AlarmReference objects, made of a public id, a private id and an AlarmLevel, to and
 * from the binary and XML encodings. It follows the same scheme as the other marshallers here:
 * fixed-order positional fields in binary and optional, name-keyed child nodes in XML. initialise
 * must run before any conversion, since it creates the three attribute marshallers, which are null
 * until then.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.AlarmLevel;
import selveria.cfmu.flight.iem.safa.AlarmReference;

/**
 * AlarmReferenceMarshaller.
 */
public class AlarmReferenceMarshaller extends ClassMarshaller
{
    public static final AlarmReferenceMarshaller instance = new AlarmReferenceMarshaller(AlarmReference.class, false, false);

    public enum Attributes
    {
        /**
         * These names are the XML element names and must match the case labels in
         * attributeFromXml.
         */
        publicId, privateId, level
    }

    public AttributeMarshaller<Attributes> _publicId, _privateId, _level;

    protected AlarmReferenceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
        _publicId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _privateId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // level is an enum, so its marshaller wraps AlarmLevelMarshaller.instance in an
        // EnumTypeMarshaller rather than taking a class type marshaller.
        _level = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AlarmLevelMarshaller.instance));
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        AlarmReference value = AlarmReference.class.cast(object);
        // Binary layout is publicId, privateId, level, with no field names in between; unmarshall
        // must read the same order.
        _publicId.marshall(value.getPublicId(), stream, context);
        _privateId.marshall(value.getPrivateId(), stream, context);
        _level.marshall(value.getLevel(), stream, context);
    }

    public AlarmReference unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        AlarmReference value = new AlarmReference();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the attributes from the binary stream into the given value.
     */
    protected void unmarshall(AlarmReference value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Order mirrors marshall; reading level before the ids would misread the stream and fail
        // the casts or assign wrong values.
        value.setPublicId((String) _publicId.unmarshall(stream, context));
        value.setPrivateId((String) _privateId.unmarshall(stream, context));
        value.setLevel((AlarmLevel) _level.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        AlarmReference value = AlarmReference.class.cast(object);
        // Each null attribute is omitted from the XML, and fromXml then leaves that field as new
        // AlarmReference() sets it.
        if (value.getPublicId() != null)
        {
            stream.startNode(Attributes.publicId.name());
            _publicId.toXml(value.getPublicId(), stream, context);
            stream.endNode();
        }
        if (value.getPrivateId() != null)
        {
            stream.startNode(Attributes.privateId.name());
            _privateId.toXml(value.getPrivateId(), stream, context);
            stream.endNode();
        }
        if (value.getLevel() != null)
        {
            stream.startNode(Attributes.level.name());
            _level.toXml(value.getLevel(), stream, context);
            stream.endNode();
        }
    }

    public AlarmReference fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AlarmReference value = new AlarmReference();
        // Child order is free in XML because each child is dispatched by its name; a repeated name
        // overwrites the earlier value.
        while( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Reads the attribute of the current XML node into the given value.
     * @return true when the node named a known attribute
     * @throws IllegalArgumentException when the node names no attribute of this class
     */
    protected boolean attributeFromXml(AlarmReference value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown name such as priority makes valueOf throw while attribute is still null;
            // that exception is dropped, and the check below throws "No attribute priority in
            // class AlarmReference" instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case publicId:
                    value.setPublicId((String) _publicId.fromXml(stream, context));
                    result = true;
                    break;
                case privateId:
                    value.setPrivateId((String) _privateId.fromXml(stream, context));
                    result = true;
                    break;
                case level:
                    value.setLevel((AlarmLevel) _level.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e)
        {
            // Errors raised while reading a recognised attribute's content propagate unchanged.
            if (attribute != null)
            {
                throw e;
            }
            // continue
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + AlarmReference.class.getSimpleName());
        }
        return result;
    }
}
