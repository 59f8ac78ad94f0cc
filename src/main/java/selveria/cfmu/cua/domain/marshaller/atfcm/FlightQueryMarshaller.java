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
import selveria.cfmu.cua.domain.atfcm.FlightQuery;

/**
 * Implementation of the IEM marshaller for class 
 * selveria.cfmu.cua.domain.atfcm.FlightQuery
 */
public class FlightQueryMarshaller
    extends ClassMarshaller
{
    /**
     * Singleton instance
     */
    public final static FlightQueryMarshaller instance = new FlightQueryMarshaller(FlightQuery.class, true, false);

    /**
     * Basic constructor for the given java class
     * @param clazz Bound java class for this marshaller
     * @param isFinal Flag indicating if class is final (i.e., cannot be extended)
     */
    protected FlightQueryMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal)
    {
        // The singleton is built with isAbstract true, so the public unmarshall and fromXml refuse
        // to create instances; only the protected overloads and marshall do any work.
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
        // This class has no attributes of its own, so there are no child marshallers to create.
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
        FlightQuery value = FlightQuery.class.cast(object);

        // Binary layout is a boolean presence flag followed, only when DOMTypeId is set, by its
        // ordinal as an int; a null DOMTypeId costs only the flag. Because ordinals are stored,
        // reordering or inserting FlightQuery.DOMTypeId constants changes the meaning of data
        // already written. DOMTypeId has no XML form, as toXml writes nothing.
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
    public FlightQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // An abstract type cannot be instantiated here; the object has to be created elsewhere and
        // filled through the protected unmarshall.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Unmarshall object attributes (sub-)using the given marshaller and associated stub, using the provided stream and 
unmarshalling context
     * @param value FlightQuery instance to be filled in
     * @param stream Binary unmarshaller
     * @param context Unmarshalling context
     */
    protected void unmarshall(FlightQuery value, BinaryUnmarshaller<?> stream, 
UnmarshallingContext context)
    {
        // The flag must be read first and the ordinal only when it is true, mirroring marshall. An
        // ordinal outside values() throws ArrayIndexOutOfBoundsException. With the flag false,
        // DOMTypeId is left untouched.
        boolean allocateDOMTypeId = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if(allocateDOMTypeId)
        {
            /* Unmarshall class attribute DOMTypeId */
            value.setDOMTypeId(FlightQuery.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, 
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
    public FlightQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // No XML form exists for this abstract type; toXml writes nothing for it.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Parse object class attribute from the given xml stream using the provided unmarshalling context. The attribute 
name (i.e. the current
     * xml node name) has already been extracted by caller.
     * @param value FlightQuery instance to be filled in
     * @param stream Xml unmarshaller
     * @param context Unmarshalling context
     * @return Never returns normally, as this class has no own attributes
     * @throws IllegalArgumentException always
     */
    protected boolean attributeFromXml(FlightQuery value, XmlUnmarshaller stream, 
XmlUnmarshallingContext context)
    {
        // With no own attributes every element name is rejected, so this method never returns
        // normally.
        boolean result = false;

        if(!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightQuery");
        }
        return result;
    }
}
