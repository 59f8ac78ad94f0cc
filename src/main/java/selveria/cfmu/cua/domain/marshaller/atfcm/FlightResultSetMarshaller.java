package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.FlightResultSet;

/**
 * Implementation of the IEM marshaller for class 
 * selveria.cfmu.cua.domain.atfcm.FlightResultSet
 */
public class FlightResultSetMarshaller
    extends ClassMarshaller
{
    /**
     * Constant names are the XML element names written by toXml and matched by valueOf in
     * attributeFromXml; renaming one changes the XML format.
     */
    public enum Attributes
    {
        flightQueryFields,
        flights
    }
    /**
     * Singleton instance
     */
    public final static FlightResultSetMarshaller instance = new FlightResultSetMarshaller(FlightResultSet.class, false, 
false);

    /**
     * Object attribute marshaller for attribute flightQueryFields
     */
    public AttributeMarshaller<Attributes> _flightQueryFields;
    /**
     * Object attribute marshaller for attribute flights
     */
    public AttributeMarshaller<Attributes> _flights;

    /**
     * Basic constructor for the given java class
     * @param clazz Bound java class for this marshaller
     * @param isFinal Flag indicating if class is final (i.e., cannot be extended)
     */
    protected FlightResultSetMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal)
    {
        // The singleton passes isAbstract false, so unmarshall and fromXml create FlightResultSet
        // instances directly.
        super(clazz, isAbstract, isFinal);
    }

    /**
     * Initialise the marshaller once its super classes have also been properly initialised: create children marshallers 
and
     * perform other initialisation related tasks
     */
    @Override
    public void initialise()
    {
        // flightQueryFields is an array of FieldId values, each handled by FieldIdMarshaller;
        // flights is an array of FieldDataSet values using FieldDataSetMarshaller's type
        // marshaller. Both fields stay null until initialise has run.
        super.initialise();
        /* Create object attribute marshaller for attribute flightQueryFields */
        _flightQueryFields = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new 
EnumTypeMarshaller(FieldIdMarshaller.instance)));
        /* Create object attribute marshaller for attribute flights */
        _flights = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FieldDataSetMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * Marshall the algorithms class attributes for the given object to a binary stream using the given marshalling 
context
     * @param object Object instance to be marshalled 
     * @param stream Binary marshaller
     * @param context Marshalling context
     */
    public void marshall(Object object, BinaryMarshaller<?> stream, 
MarshallingContext context)
    {
        // Binary layout is flightQueryFields then flights, with no tags; the protected unmarshall
        // must read them in the same order.
        FlightResultSet value = FlightResultSet.class.cast(object);

        /* Marshall class attribute flightQueryFields */
        _flightQueryFields.marshall(value.getFlightQueryFields(), stream, context);
        /* Marshall class attribute flights */
        _flights.marshall(value.getFlights(), stream, context);

    }

    /**
     * Unmarshall an object of this class from the given binary stream using the provided unmarshalling context. The 
unmarshalled 
     * object actual type may be sub-type of this marshaller type if the marshalled class is a sub-type as well.  
     * @param stream Binary unmarshaller
     * @param context Unmarshalling context
     * @return Unmarshalled instance of a class derived of the marshaller class 
     */
    @Override
    public FlightResultSet unmarshall(BinaryUnmarshaller<?> stream, 
UnmarshallingContext context)
    {
        // The protected overload does the filling, so it can also fill an instance created
        // elsewhere.
        FlightResultSet value = new FlightResultSet();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall object attributes (sub-)using the given marshaller and associated stub, using the provided stream and 
unmarshalling context
     * @param value FlightResultSet instance to be filled in
     * @param stream Binary unmarshaller
     * @param context Unmarshalling context
     */
    protected void unmarshall(FlightResultSet value, BinaryUnmarshaller<?> stream, 
UnmarshallingContext context)
    {
        /* Unmarshall class attribute flightQueryFields */
        value.setFlightQueryFields((selveria.cfmu.cua.domain.atfcm.FieldId[])_flightQueryFields.unmarshall(stream, 
context));
        /* Unmarshall class attribute flights */
        value.setFlights((selveria.cfmu.cua.domain.atfcm.FieldDataSet[])_flights.unmarshall(stream, context));

    }

    /**
     * Serialise class attributes for the given object to an xml stream using the given marshalling context
     * @param object Object instance to be serialised 
     * @param stream XML marshaller
     * @param context Marshalling context
     */
    public void toXml(Object object, XmlMarshaller stream, 
XmlMarshallingContext context)
    {
        // Only null arrays are left out; an empty array is still written as its element, so after
        // a round trip it comes back distinct from null, provided the array marshaller keeps it.
        FlightResultSet value = FlightResultSet.class.cast(object);

        /* Marshall class attribute flightQueryFields */
        if(value.getFlightQueryFields() != null)
        {
            stream.startNode(Attributes.flightQueryFields.name());
            _flightQueryFields.toXml(value.getFlightQueryFields(), stream, context);
            stream.endNode();
        }
        /* Marshall class attribute flights */
        if(value.getFlights() != null)
        {
            stream.startNode(Attributes.flights.name());
            _flights.toXml(value.getFlights(), stream, context);
            stream.endNode();
        }

    }

    /**
     * Unmarshall object of this class from the given xml stream using the provided unmarshalling context. The 
unmarshalled 
     * object actual type may be sub-type of this marshaller type if the marshalled class is a sub-type as well.  
     * @param stream XML unmarshaller
     * @param context Unmarshalling context
     * @return Unmarshalled instance of a class derived of the marshaller class 
     */
    @Override
    public FlightResultSet fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // One child element per attribute, in any order; a repeated element overwrites the earlier
        // value, and missing elements leave the constructed values. moveDown and moveUp must stay
        // paired.
        FlightResultSet value = new FlightResultSet();
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Parse object class attribute from the given xml stream using the provided unmarshalling context. The attribute 
name (i.e. the current
     * xml node name) has already been extracted by caller.
     * @param value FlightResultSet instance to be filled in
     * @param stream Xml unmarshaller
     * @param context Unmarshalling context
     * @return True once one attribute has been extracted
     * @throws IllegalArgumentException if no attribute could be extracted
     */
    protected boolean attributeFromXml(FlightResultSet value, XmlUnmarshaller stream, 
XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown element name makes valueOf throw IllegalArgumentException, which is
            // caught and reported below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
            case flightQueryFields:
                value.setFlightQueryFields((selveria.cfmu.cua.domain.atfcm.FieldId[])_flightQueryFields.fromXml(stream, context));
                result = true;
                break;
            case flights:
                value.setFlights((selveria.cfmu.cua.domain.atfcm.FieldDataSet[])_flights.fromXml(stream, context));
                result = true;
                break;
            // Reached only by a constant added to Attributes without its own case; that element is
            // then rejected.
            default:
                break;
            }
        }
        catch(IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // Unknown attribute name, reported below
        }

        // An IllegalArgumentException from an array parser is passed on to the caller. A normal
        // return is always true.
        if(!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightResultSet");
        }
        return result;
    }
}
