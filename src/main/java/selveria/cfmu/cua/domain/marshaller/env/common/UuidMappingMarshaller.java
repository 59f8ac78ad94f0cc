package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Static marshaller class for the UuidMapping type.
 *
 */
public class UuidMappingMarshaller
extends selveria.cfmu.common.iem.marshaller.ClassMarshaller
{
    /**
     * The static instance of this marshaller class.
     */
    public static final UuidMappingMarshaller instance =
        new UuidMappingMarshaller(selveria.cfmu.cua.domain.env.common.UuidMapping.class,
                                  false,
                                  false);

    /**
     * An enumeration for identifying attributes in this type
     * when marshalling & unmarshalling in XML.
     */
    public static enum Attributes
    {
        /**
         * These constant names are the XML element names. toXml writes them with name() and
         * attributeFromXml reads them with valueOf, so renaming one changes the XML format.
         */
        uuid,
        uuidMapping
    };

    /**
     * The uuid wrapped as an attribute marshaller.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _uuid;

    /**
     * The uuidMapping wrapped as an attribute marshaller.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _uuidMapping;

    /**
     * protected constructor for the marshaller.
     *
     * @param clazz      The main Class type for the marshaller.
     * @param isAbstract If the marshalled class is actually abstract.
     * @param isFinal    If the marshalled class is actually final.
     */
    protected UuidMappingMarshaller(final Class<?>   clazz,
                                       final boolean    isAbstract,
                                       final boolean    isFinal)
    {
        super(clazz, isAbstract, isFinal);
    }

    /**
     * Complete initialisation by initialising all of this marshaller's children.
     */
    public void initialise()
    {
        // The superclass is initialised first, before this class's own attribute marshallers are
        // created.
        super.initialise();

        _uuid = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
        // The nested union is handled by UuidMappingDetailMarshaller, so its binary and XML rules
        // apply inside this attribute.
        _uuidMapping = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.env.common.UuidMappingDetailMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Marshall an instance of this marshaller's type to a binary stream.
     *
     * @param value             The value to marshall.
     * @param stream            The stream to marshall to.
     * @param marshallerContext Marshalling Context object.
     */
    public void marshall(final Object                 value,
                         final BinaryMarshaller<?>    stream,
                         final MarshallingContext     marshallerContext)
    {
        final selveria.cfmu.cua.domain.env.common.UuidMapping obj = selveria.cfmu.cua.domain.env.common.UuidMapping.class.cast(value);

        // The binary form carries no field names, so the order uuid then uuidMapping is the format
        // itself. The unmarshall method reads the two fields in the same order.
        _uuid.marshall(obj.getUuid(), stream, marshallerContext);
        _uuidMapping.marshall(obj.getUuidMapping(), stream, marshallerContext);
    }

    /**
     * Unmarshall an instance of this marshaller's type from a binary stream.
     *
     * @param stream            The stream to unmarshall from.
     * @param marshallerContext Unmarshalling context object.
     * @return The unmarshalled instance.
     */
    public selveria.cfmu.cua.domain.env.common.UuidMapping unmarshall(final BinaryUnmarshaller<?>    stream,
                                                         final UnmarshallingContext marshallerContext)
    {
        final selveria.cfmu.cua.domain.env.common.UuidMapping obj = new selveria.cfmu.cua.domain.env.common.UuidMapping();

        unmarshall(obj, stream, marshallerContext);

        return obj;
    }

    /**
     * Unmarshall into an existing instance of this marshaller's type from a binary stream.
     *
     * @param obj               The object instance to unmarshall into.
     * @param stream            The stream to unmarshall from.
     * @param marshallerContext Unmarshalling context object.
     */
    protected void unmarshall(final selveria.cfmu.cua.domain.env.common.UuidMapping obj,
                              final BinaryUnmarshaller<?>    stream,
                              final UnmarshallingContext marshallerContext)
    {
        // The read order must match the write order in marshall: uuid first, then uuidMapping.
        obj.setUuid((java.lang.String)_uuid.unmarshall(stream, marshallerContext));
        obj.setUuidMapping((selveria.cfmu.cua.domain.env.common.UuidMappingDetail)_uuidMapping.unmarshall(stream, marshallerContext));
    }

    /**
     * Marshall an instance of this marshaller's type to an XML stream.
     *
     * @param value             The value to marshall.
     * @param stream            The stream to marshall to.
     * @param marshallerContext Marshalling Context object.
     */
    public void toXml(final Object                 value,
                      final XmlMarshaller          stream,
                      final XmlMarshallingContext  marshallerContext)
    {
        final selveria.cfmu.cua.domain.env.common.UuidMapping obj = selveria.cfmu.cua.domain.env.common.UuidMapping.class.cast(value);

        // A null field produces no element at all. On reading, a missing element just leaves that
        // field as it was on the newly built UuidMapping.
        if (obj.getUuid() != null)
        {
            stream.startNode(Attributes.uuid.name());
            _uuid.toXml(obj.getUuid(), stream, marshallerContext);
            stream.endNode();
        }

        if (obj.getUuidMapping() != null)
        {
            stream.startNode(Attributes.uuidMapping.name());
            _uuidMapping.toXml(obj.getUuidMapping(), stream, marshallerContext);
            stream.endNode();
        }
    }

    /**
     * Unmarshall an instance of this marshaller's type from an XML stream.
     *
     * @param stream            The stream to unmarshall from.
     * @param marshallerContext Unmarshalling context object.
     * @return The unmarshalled instance.
     */
    public selveria.cfmu.cua.domain.env.common.UuidMapping fromXml(final XmlUnmarshaller        stream,
                                                      final XmlUnmarshallingContext marshallerContext)
    {
        final selveria.cfmu.cua.domain.env.common.UuidMapping obj = new selveria.cfmu.cua.domain.env.common.UuidMapping();

        // Child elements may come in any order. Each occurrence calls its setter again, so a
        // repeated element is applied once per occurrence.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();

            attributeFromXml(obj, stream, marshallerContext);

            stream.moveUp();
        }

        return obj;
    }

    /**
     * Unmarshall an instance of this marshaller's type from an XML stream.
     *
     * @param obj               The object instance to unmarshall into.
     * @param stream            The stream to unmarshall from.
     * @param marshallerContext Unmarshalling context object.
     * @return If an attribute was found to be have this marshaller's type.
     */
    protected boolean attributeFromXml(final selveria.cfmu.cua.domain.env.common.UuidMapping obj,
                                       final XmlUnmarshaller        stream,
                                       final XmlUnmarshallingContext marshallerContext)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw IllegalArgumentException. The catch below
            // swallows it so the error at the end can name the class.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
            case uuid:
            {
                obj.setUuid((java.lang.String)_uuid.fromXml(stream, marshallerContext));
                result = true;
                break;
            }
            case uuidMapping:
            {
                obj.setUuidMapping((selveria.cfmu.cua.domain.env.common.UuidMappingDetail)_uuidMapping.fromXml(stream, marshallerContext));
                result = true;
                break;
            }
            default:

            }
        }
        catch (final IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // nothing to do there.
        }

        // Every element that is not handled ends here, so the method returns true or throws; it
        // never returns false.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UuidMapping");
        }

        return result;
    }
}
