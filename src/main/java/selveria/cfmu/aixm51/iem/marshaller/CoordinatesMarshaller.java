/*
 * Reads and writes Coordinates, a pair of optional doubles (latitude and longitude), in binary and
 * XML form through one shared instance. It extends ClassMarshaller directly and calls no
 * superclass step, so only these two fields are written or read. The binary form guards each value
 * with a presence flag, and the XML form writes no node for an unset value, so either coordinate
 * can be absent in both forms.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.Coordinates;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DoubleTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

@SuppressWarnings("all")
public final class CoordinatesMarshaller extends ClassMarshaller
{
    /**
     * Built with isFinal true, in line with the class itself being final.
     */
    public static final CoordinatesMarshaller instance =
        new CoordinatesMarshaller(Coordinates.class,  false, true);

    protected CoordinatesMarshaller(
        Class<?> type, 
        boolean isAbstract, 
        boolean isFinal)
    {
        super((Class)type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();

        // Both coordinates use the one double type marshaller, each wrapped in its own attribute
        // marshaller.
        _latitude =
            new AttributeMarshaller(DoubleTypeMarshaller.instance);

        _longitude =
            new AttributeMarshaller(DoubleTypeMarshaller.instance);
    }

    public enum Attributes
    {
        latitude, 
        longitude
    }

    public AttributeMarshaller<Attributes> _latitude;
    public AttributeMarshaller<Attributes> _longitude;

    public void marshall(
        Object passedObject, 
        BinaryMarshaller stream, 
        MarshallingContext context)
    {
        Coordinates object = 
            Coordinates.class.cast(passedObject);

        // Is there a latitude object?

        boolean isPresent = !object.isLatitudeNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(isPresent, stream, context);

        if (isPresent)
        {
            _latitude.marshall(object.getLatitude(), stream, context);
        }

        // Is there a longitude object?

        isPresent = !object.isLongitudeNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(isPresent, stream, context);

        if (isPresent)
        {
            _longitude.marshall(object.getLongitude(), stream, context);
        }
    }

    public Coordinates unmarshall(
        BinaryUnmarshaller stream,
        UnmarshallingContext context)
    {
        Coordinates object = new Coordinates();
        unmarshall(object, stream, context);
        return object;
    }

    protected void unmarshall(
        Coordinates object, 
        BinaryUnmarshaller stream, 
        UnmarshallingContext context)
    {
        // Should there be latitude object?

        boolean isPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (isPresent)
        {
            object.setLatitude(_latitude.unmarshallDouble(stream, context));
        }

        // Should there be longitude object?

        isPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (isPresent)
        {
            object.setLongitude(_longitude.unmarshallDouble(stream, context));
        }
    }

    public void toXml(
        Object passedObject, 
        XmlMarshaller stream, 
        XmlMarshallingContext context)
    {
        Coordinates object = 
            Coordinates.class.cast(passedObject);

        // Write the attributes that are set.

        if (!object.isLatitudeNull())
        {
            stream.startNode(Attributes.latitude.name());
            DoubleTypeMarshaller.instance.toXml(object.getLatitude(), false, stream, context);
            stream.endNode();
        }

        if (!object.isLongitudeNull())
        {
            stream.startNode(Attributes.longitude.name());
            DoubleTypeMarshaller.instance.toXml(object.getLongitude(), false, stream, context);
            stream.endNode();
        }
    }

    public Coordinates fromXml(
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        Coordinates object = new Coordinates();

        // Children may come in any order and either may be absent; each one is dispatched by its
        // node name, and a repeated name overwrites the earlier value.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(object, stream, context);
            stream.moveUp();
        }

        return object;
    }

    protected boolean attributeFromXml(
        Coordinates object,
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        // Read the attributes.

        boolean result = false;

        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw while attribute is still null, and only that
            // case is swallowed below.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case latitude:
                    object.setLatitude(
                        DoubleTypeMarshaller.instance.fromXmlPrimitive(
                            false, 
                            stream, 
                            context));
                    result = true;
                    break;

                case longitude:
                    object.setLongitude(
                        DoubleTypeMarshaller.instance.fromXmlPrimitive(
                            false, 
                            stream, 
                            context));
                    result = true;
                    break;

                default:
                    break;
            }
        }
        catch(IllegalArgumentException ex)
        {
            // A non-null attribute means reading the value itself failed, and that error is passed
            // on.
            if (attribute != null)
            {
                throw ex;
            }
            // Unknown node name; reported below.
        }

        // There is no superclass fallback here, so any node other than latitude or longitude ends
        // in this exception.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " +
                stream.getNodeName() + " in class " + "Coordinates");
        }

        return result;
    }
}
