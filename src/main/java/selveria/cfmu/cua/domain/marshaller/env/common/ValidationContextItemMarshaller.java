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
 * Static marshaller class for the ValidationContextItem type.
 *
 */
public class ValidationContextItemMarshaller
extends selveria.cfmu.common.iem.marshaller.ClassMarshaller
{
    /**
     * The static instance of this marshaller class.
     */
    public static final ValidationContextItemMarshaller instance =
        new ValidationContextItemMarshaller(selveria.cfmu.cua.domain.env.common.ValidationContextItem.class,
                                  false,
                                  false);

    /**
     * An enumeration for identifying attributes in this type
     * when marshalling & unmarshalling in XML.
     */
    public static enum Attributes
    {
        /**
         * These names are the XML element names, written with name() and read back with valueOf.
         */
        propertyName,
        rank
    };

    /**
     * The propertyName wrapped as an attribute marshaller.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _propertyName;

    /**
     * The rank wrapped as an attribute marshaller.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _rank;

    /**
     * protected constructor for the marshaller.
     *
     * @param clazz      The main Class type for the marshaller.
     * @param isAbstract If the marshalled class is actually abstract.
     * @param isFinal    If the marshalled class is actually final.
     */
    protected ValidationContextItemMarshaller(final Class<?>   clazz,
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
        // The superclass is initialised first, before the attribute marshallers below are created.
        super.initialise();

        _propertyName = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
        // The rank is an int, so whether it is absent is tracked separately through isRankNull
        // rather than by a null value.
        _rank = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance);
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
        final selveria.cfmu.cua.domain.env.common.ValidationContextItem obj = selveria.cfmu.cua.domain.env.common.ValidationContextItem.class.cast(value);

        // The binary layout is: propertyName, then a boolean presence flag, then the rank only
        // when that flag is true. The unmarshall method depends on exactly this order.
        _propertyName.marshall(obj.getPropertyName(), stream, marshallerContext);

        final boolean isNotNull = !obj.isRankNull();

        // The flag tells the reader whether an int follows. A missing rank writes only false; a
        // rank of 5 writes true followed by the int 5.
        selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream, marshallerContext);

        if (isNotNull)
        {
            _rank.marshall(obj.getRank(), stream, marshallerContext);
        }
    }

    /**
     * Unmarshall an instance of this marshaller's type from a binary stream.
     *
     * @param stream            The stream to unmarshall from.
     * @param marshallerContext Unmarshalling context object.
     * @return The unmarshalled instance.
     */
    public selveria.cfmu.cua.domain.env.common.ValidationContextItem unmarshall(final BinaryUnmarshaller<?>    stream,
                                                         final UnmarshallingContext marshallerContext)
    {
        final selveria.cfmu.cua.domain.env.common.ValidationContextItem obj = new selveria.cfmu.cua.domain.env.common.ValidationContextItem();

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
    protected void unmarshall(final selveria.cfmu.cua.domain.env.common.ValidationContextItem obj,
                              final BinaryUnmarshaller<?>    stream,
                              final UnmarshallingContext marshallerContext)
    {
        obj.setPropertyName((java.lang.String)_propertyName.unmarshall(stream, marshallerContext));

        // The flag must be read before the rank, mirroring marshall. Without it the reader could
        // not tell whether the next bytes are an int.
        final boolean isNotNull = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, marshallerContext);

        // When the flag is false, setRank is not called and the rank is left as on the object
        // passed in.
        if (isNotNull)
        {
            obj.setRank(_rank.unmarshallInt(stream, marshallerContext));
        }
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
        final selveria.cfmu.cua.domain.env.common.ValidationContextItem obj = selveria.cfmu.cua.domain.env.common.ValidationContextItem.class.cast(value);

        if (obj.getPropertyName() != null)
        {
            stream.startNode(Attributes.propertyName.name());
            _propertyName.toXml(obj.getPropertyName(), stream, marshallerContext);
            stream.endNode();
        }

        // A null rank produces no rank element. On reading, its absence leaves the rank untouched.
        if (!obj.isRankNull())
        {
            stream.startNode(Attributes.rank.name());
            selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.toXml(obj.getRank(), false, stream, marshallerContext);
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
    public selveria.cfmu.cua.domain.env.common.ValidationContextItem fromXml(final XmlUnmarshaller        stream,
                                                      final XmlUnmarshallingContext marshallerContext)
    {
        // Child elements may appear in any order. A repeated element is applied again each time it
        // occurs.
        final selveria.cfmu.cua.domain.env.common.ValidationContextItem obj = new selveria.cfmu.cua.domain.env.common.ValidationContextItem();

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
    protected boolean attributeFromXml(final selveria.cfmu.cua.domain.env.common.ValidationContextItem obj,
                                       final XmlUnmarshaller        stream,
                                       final XmlUnmarshallingContext marshallerContext)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // An unknown element name throws IllegalArgumentException, which is caught below so
            // that the error names this class.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
            case propertyName:
            {
                obj.setPropertyName((java.lang.String)_propertyName.fromXml(stream, marshallerContext));
                result = true;
                break;
            }
            case rank:
            {
                // The rank is read as a primitive int through IntTypeMarshaller, the same one
                // toXml uses to write it.
                obj.setRank(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.fromXmlPrimitive ( false, stream, marshallerContext));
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

        // Any element not handled above ends here, so the method returns true or throws; it never
        // returns false.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ValidationContextItem");
        }

        return result;
    }
}
