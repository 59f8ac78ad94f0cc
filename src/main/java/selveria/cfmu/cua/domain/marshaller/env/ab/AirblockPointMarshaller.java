package selveria.cfmu.cua.domain.marshaller.env.ab;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ab.AirblockPoint;

/**
 * This class defined the marshalling/unmarshalling of the {@link AirblockPoint} abstract class.
 */
public class AirblockPointMarshaller extends ClassMarshaller
{
    /**
     * THe static instance of the class marshaller.
     */
    public static final AirblockPointMarshaller instance = new AirblockPointMarshaller(
                    AirblockPoint.class, true, false);

    /**
     * Constructor
     * 
     * @param type the marshalled class
     * @param isAbstract indicates if the marshalled class is abstract
     * @param isFinal indicates if the marshalled class is final
     */
    protected AirblockPointMarshaller(Class<?> type, boolean isAbstract,
                    boolean isFinal)
    {
        // The instance is created with isAbstract true, because AirblockPoint itself is never
        // built here.
        super((Class) type, isAbstract, isFinal);
    }

    /**
     * Initialises the singleton.
     */
    @Override
    public void initialise()
    {
        // There are no attribute marshallers to create, so only the superclass is initialised.
        super.initialise();
    }

    /**
     * Writes nothing, as {@link AirblockPoint} has no attributes of its own.
     * 
     * @param o the object to marshall
     * @param stream the marshalling stream
     * @param context the marshalling context
     */
    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
    }

    /**
     * This operation is not applicable to an abstract marshaller or to an abstract class. Always
     * throws a {@link MarshallerException}.
     * 
     */
    @Override
    public AirblockPoint unmarshall(BinaryUnmarshaller<?> stream,
                                     UnmarshallingContext context)
    {
        // An abstract type cannot be instantiated. Concrete subclass marshallers create the object
        // themselves and call the protected overload, which here reads nothing.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Unneeded method as we cannot invoke the unmarshall() operation!
     */
    protected void unmarshall(AirblockPoint value,
                              BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext context)
    {
    }

    /**
     * Writes nothing, as {@link AirblockPoint} has no attributes of its own.
     * 
     * @param o the object to marshall
     * @param stream the XML stream
     * @param context the marshalling context
     */
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
    }

    /**
     * This operation is not applicable to an abstract marshaller or to an abstract class. Always
     * throws a {@link MarshallerException}.
     * 
     */
    @Override
    public AirblockPoint fromXml(XmlUnmarshaller stream,
                                  XmlUnmarshallingContext context)
    {
        // XML reading has the same restriction: only a concrete subclass marshaller can create the
        // object.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Always throws an {@link IllegalArgumentException}, as {@link AirblockPoint} has no
     * attributes of its own.
     * 
     * @param value the value to set
     * @param stream the input XML stream to read from
     * @param context the reading context
     * @return never returns normally
     */
    protected boolean attributeFromXml(AirblockPoint value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        // result is always false, so this method always throws. A subclass that defers here
        // reports an unknown element with the AirblockPoint class name.
        boolean result = false;
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                            + " in class AirblockPoint");
        }
        // This return is never reached.
        return result;
    }
}
