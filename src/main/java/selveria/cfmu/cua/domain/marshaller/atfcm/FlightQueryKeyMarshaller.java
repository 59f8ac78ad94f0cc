package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.FlightQueryKey;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Implementation of the IEM marshaller for class 
 * selveria.cfmu.cua.domain.atfcm.FlightQueryKey
 */
public class FlightQueryKeyMarshaller
    extends ClassMarshaller
{
    /**
     * Constant names double as XML element names: toXml writes name() and attributeFromXml maps an
     * element back with valueOf, so renaming a constant changes the XML format. The binary layout
     * does not depend on the order of these constants.
     */
    public enum Attributes
    {
        aircraftId,
        adepId,
        iobdt
    }
    /**
     * Singleton instance
     */
    public final static FlightQueryKeyMarshaller instance = new FlightQueryKeyMarshaller(FlightQueryKey.class, false, 
false);

    /**
     * Object attribute marshaller for attribute aircraftId
     */
    public AttributeMarshaller<Attributes> _aircraftId;
    /**
     * Object attribute marshaller for attribute adepId
     */
    public AttributeMarshaller<Attributes> _adepId;
    /**
     * Object attribute marshaller for attribute iobdt
     */
    public AttributeMarshaller<Attributes> _iobdt;

    /**
     * Basic constructor for the given java class
     * @param clazz Bound java class for this marshaller
     * @param isFinal Flag indicating if class is final (i.e., cannot be extended)
     */
    protected FlightQueryKeyMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal)
    {
        // The singleton passes isAbstract false, so unmarshall and fromXml below create
        // FlightQueryKey instances themselves instead of throwing.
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
        // The attribute marshallers are built here, not in the constructor; until initialise has
        // run the three fields are null and marshall, unmarshall, toXml and fromXml cannot work.
        super.initialise();
        /* Create object attribute marshaller for attribute aircraftId */
        _aircraftId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        /* Create object attribute marshaller for attribute adepId */
        _adepId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        /* Create object attribute marshaller for attribute iobdt */
        _iobdt = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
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
        // Values are written with no names or tags, so the binary layout is just aircraftId,
        // adepId, iobdt in this order. The protected unmarshall must read them in exactly the same
        // order, and reordering either side makes previously written data unreadable.
        FlightQueryKey value = FlightQueryKey.class.cast(object);

        /* Marshall class attribute aircraftId */
        _aircraftId.marshall(value.getAircraftId(), stream, context);
        /* Marshall class attribute adepId */
        _adepId.marshall(value.getAdepId(), stream, context);
        /* Marshall class attribute iobdt */
        _iobdt.marshall(value.getIobdt(), stream, context);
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
    public FlightQueryKey unmarshall(BinaryUnmarshaller<?> stream, 
UnmarshallingContext context)
    {
        // Creating the instance is kept apart from filling it, so the protected overload can also
        // fill an instance created elsewhere.
        FlightQueryKey value = new FlightQueryKey();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall object attributes (sub-)using the given marshaller and associated stub, using the provided stream and 
unmarshalling context
     * @param value FlightQueryKey instance to be filled in
     * @param stream Binary unmarshaller
     * @param context Unmarshalling context
     */
    protected void unmarshall(FlightQueryKey value, BinaryUnmarshaller<?> stream, 
UnmarshallingContext context)
    {
        /* Unmarshall class attribute aircraftId */
        value.setAircraftId((java.lang.String)_aircraftId.unmarshall(stream, context));
        /* Unmarshall class attribute adepId */
        value.setAdepId((java.lang.String)_adepId.unmarshall(stream, context));
        /* Unmarshall class attribute iobdt */
        value.setIobdt((selveria.cfmu.cua.domain.DateTime)_iobdt.unmarshall(stream, context));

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
        // A null attribute is left out entirely rather than written as an empty element; fromXml
        // then leaves that attribute as the no-arg constructor set it.
        FlightQueryKey value = FlightQueryKey.class.cast(object);

        /* Marshall class attribute aircraftId */
        if(value.getAircraftId() != null)
        {
            stream.startNode(Attributes.aircraftId.name());
            _aircraftId.toXml(value.getAircraftId(), stream, context);
            stream.endNode();
        }
        /* Marshall class attribute adepId */
        if(value.getAdepId() != null)
        {
            stream.startNode(Attributes.adepId.name());
            _adepId.toXml(value.getAdepId(), stream, context);
            stream.endNode();
        }
        /* Marshall class attribute iobdt */
        if(value.getIobdt() != null)
        {
            stream.startNode(Attributes.iobdt.name());
            _iobdt.toXml(value.getIobdt(), stream, context);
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
    public FlightQueryKey fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Each child element carries one attribute, in any order. A repeated element calls the
        // setter again, so the last one wins. An element with no children yields an instance with
        // every attribute as constructed. Every moveDown needs its matching moveUp to keep the
        // stream on this node.
        FlightQueryKey value = new FlightQueryKey();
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
     * @param value FlightQueryKey instance to be filled in
     * @param stream Xml unmarshaller
     * @param context Unmarshalling context
     * @return True once one attribute has been extracted
     * @throws IllegalArgumentException if no attribute could be extracted
     */
    protected boolean attributeFromXml(FlightQueryKey value, XmlUnmarshaller stream, 
XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown element name; the catch below
            // absorbs it so that every failure ends in the same message.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
            case aircraftId:
                value.setAircraftId((java.lang.String)_aircraftId.fromXml(stream, context));
                result = true;
                break;
            case adepId:
                value.setAdepId((java.lang.String)_adepId.fromXml(stream, context));
                result = true;
                break;
            case iobdt:
                value.setIobdt((selveria.cfmu.cua.domain.DateTime)_iobdt.fromXml(stream, context));
                result = true;
                break;
            // Only reached by a constant added to Attributes without a case here; such an element
            // is then rejected like an unknown one.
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

        // result stays false for an unknown name, which is reported as a missing attribute. An
        // IllegalArgumentException from an attribute parser is passed on to the caller. The method
        // therefore only ever returns true.
        if(!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightQueryKey");
        }
        return result;
    }
}
