package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.FlightReply;

/**
 * Implementation of the IEM marshaller for class 
 * selveria.cfmu.cua.domain.atfcm.FlightReply
 */
public class FlightReplyMarshaller
    extends ClassMarshaller
{
    /**
     * Singleton instance
     */
    public final static FlightReplyMarshaller instance = new FlightReplyMarshaller(FlightReply.class, true, false);

    /**
     * Basic constructor for the given java class
     * @param clazz Bound java class for this marshaller
     * @param isFinal Flag indicating if class is final (i.e., cannot be extended)
     */
    protected FlightReplyMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal)
    {
        // Built with isAbstract true: the public unmarshall and fromXml throw, and only marshall
        // and the protected overloads do any work.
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
        // FlightReply adds no attributes here, so no child marshallers are created.
        super.initialise();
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
        FlightReply value = FlightReply.class.cast(object);

        // A boolean flag tells whether DOMTypeId is present; only then is its ordinal written as
        // an int. Stored ordinals tie the data to the current order of FlightReply.DOMTypeId
        // constants. DOMTypeId is never written to XML, since toXml is empty.
        BooleanTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId() != null, stream, context);
        if(value.getDOMTypeId() != null)
        {
            /* Marshall class attribute DOMTypeId */
            IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, 
context);
        }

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
    public FlightReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // No instance of an abstract type can be built here; it must be created elsewhere and then
        // filled through the protected unmarshall.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Unmarshall object attributes (sub-)using the given marshaller and associated stub, using the provided stream and 
unmarshalling context
     * @param value FlightReply instance to be filled in
     * @param stream Binary unmarshaller
     * @param context Unmarshalling context
     */
    protected void unmarshall(FlightReply value, BinaryUnmarshaller<?> stream, 
UnmarshallingContext context)
    {
        // The read order must mirror marshall: flag first, ordinal only when set. An out-of-range
        // ordinal throws ArrayIndexOutOfBoundsException, and a false flag leaves DOMTypeId as it
        // was.
        boolean allocateDOMTypeId = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if(allocateDOMTypeId)
        {
            /* Unmarshall class attribute DOMTypeId */
            value.setDOMTypeId(FlightReply.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, 
context)]);
        }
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
    public FlightReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Only a concrete type can be built from XML; this class writes no XML of its own.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Parse object class attribute from the given xml stream using the provided unmarshalling context. The attribute 
name (i.e. the current
     * xml node name) has already been extracted by caller.
     * @param value FlightReply instance to be filled in
     * @param stream Xml unmarshaller
     * @param context Unmarshalling context
     * @return Never returns normally, as this class has no own attributes
     * @throws IllegalArgumentException always
     */
    protected boolean attributeFromXml(FlightReply value, XmlUnmarshaller stream, 
XmlUnmarshallingContext context)
    {
        // No own attributes exist, so any element name ends in the exception; the return is never
        // reached.
        boolean result = false;

        if(!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightReply");
        }
        return result;
    }
}
