/*
 * Converts SimpleFlightAirspaceProfile objects, which hold an aircraft type string and an array of
 * airspace traversals, to and from binary and XML. In binary form neither field gets a presence
 * flag; both are written in a fixed order by their attribute marshallers, and the array marshaller
 * is built on the traversal marshaller's type marshaller. In XML each non-null field is written as
 * a child element named after its Attributes constant, and the children are read back through
 * attributeFromXml.
 */
package selveria.cfmu.flight.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.SimpleFlightAirspaceProfile;

/**
 * IEM marshaller implementation for class selveria.cfmu.flight.iem.SimpleFlightAirspaceProfile.
 */
public final class SimpleFlightAirspaceProfileMarshaller extends ClassMarshaller
{
    public static enum Attributes
    {
        aircraftType, airspaceProfile
    }

    public final static SimpleFlightAirspaceProfileMarshaller instance = new SimpleFlightAirspaceProfileMarshaller(SimpleFlightAirspaceProfile.class, false, true);

    public AttributeMarshaller<Attributes> _aircraftType;
    public AttributeMarshaller<Attributes> _airspaceProfile;

    protected SimpleFlightAirspaceProfileMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        _aircraftType = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The array marshaller wraps the type marshaller taken from
        // SimpleAirspaceTraversalMarshaller.instance, so the traversals are encoded by that
        // class's marshaller.
        _airspaceProfile = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(SimpleAirspaceTraversalMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        SimpleFlightAirspaceProfile value = SimpleFlightAirspaceProfile.class.cast(o);
        // The aircraft type goes before the profile array and unmarshall reads them in the same
        // order, so any change must be made in both places.
        _aircraftType.marshall(value.getAircraftType(), stream, context);
        _airspaceProfile.marshall(value.getAirspaceProfile(), stream, context);
    }

    @Override
    public SimpleFlightAirspaceProfile unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        SimpleFlightAirspaceProfile value = new SimpleFlightAirspaceProfile();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(SimpleFlightAirspaceProfile value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setAircraftType((java.lang.String) _aircraftType.unmarshall(stream, context));
        // The result is cast to SimpleAirspaceTraversal[], so the array marshaller must produce an
        // array of exactly that component type or a ClassCastException follows.
        value.setAirspaceProfile((selveria.cfmu.flight.iem.SimpleAirspaceTraversal[]) _airspaceProfile.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
         SimpleFlightAirspaceProfile value = SimpleFlightAirspaceProfile.class.cast(o);
        if (value.getAircraftType() != null)
        {
            stream.startNode(Attributes.aircraftType.name());
            _aircraftType.toXml(value.getAircraftType(), stream, context);
            stream.endNode();
        }
        // A null array is left out, but a non-null one, even an empty one, still gets an
        // airspaceProfile element.
        if (value.getAirspaceProfile() != null)
        {
            stream.startNode(Attributes.airspaceProfile.name());
            _airspaceProfile.toXml(value.getAirspaceProfile(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public SimpleFlightAirspaceProfile fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        SimpleFlightAirspaceProfile value = new SimpleFlightAirspaceProfile();
        // Children can come in any order, each handled between moveDown and moveUp. With no
        // children, both fields stay as a new object has them.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(SimpleFlightAirspaceProfile value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
         boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown element name lands in the catch and is rethrown below as "No attribute".
            // An IllegalArgumentException raised while reading a field is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case aircraftType:
                    value.setAircraftType((java.lang.String) _aircraftType.fromXml(stream, context));
                    result = true;
                    break;
                case airspaceProfile:
                    // The array marshaller reads the whole array from this one element. A second
                    // airspaceProfile element would call the setter again with a new array.
                    value.setAirspaceProfile((selveria.cfmu.flight.iem.SimpleAirspaceTraversal[]) _airspaceProfile.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
        }
        // result is false here only when the name matched no constant, since each case sets it to
        // true before breaking.
        if(!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SimpleFlightAirspaceProfile");
        }
        return result;
    }
}
