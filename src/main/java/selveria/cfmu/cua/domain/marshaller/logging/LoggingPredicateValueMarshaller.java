/*
 * Base marshaller for LoggingPredicateValue, which the raw, real and string value marshallers
 * extend. It contributes no data of its own: marshall and toXml write nothing and the protected
 * unmarshall hook reads nothing, so subclasses can call super first without changing the output.
 * Creating objects is left to subclasses, and the public unmarshall and fromXml throw
 * MarshallerException because this instance is registered as abstract.
 */
package selveria.cfmu.cua.domain.marshaller.logging;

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
import selveria.cfmu.cua.domain.logging.LoggingPredicateValue;

public class LoggingPredicateValueMarshaller extends ClassMarshaller
{

    /**
     * Registered with isAbstract true. LoggingPredicateMarshaller takes the type marshaller for
     * its value field from this instance.
     */
    public static final LoggingPredicateValueMarshaller instance = new LoggingPredicateValueMarshaller(
            LoggingPredicateValue.class, true, false);


    protected LoggingPredicateValueMarshaller(Class<?> cls, boolean isAbstract,
            boolean isFinal)
    {
        super( cls, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
    }

    @Override
    public void marshall(Object obj, BinaryMarshaller< ? > stream,
            MarshallingContext context)
    {
    }

    @Override
    public LoggingPredicateValue unmarshall(BinaryUnmarshaller< ? > stream,
            UnmarshallingContext context)
    {
        // No object can be created for the abstract type, so binary reads must go through a
        // concrete subclass.
        throw new MarshallerException(
                "Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Hook that subclass unmarshall methods call before reading their own fields. It is empty, so
     * the binary stream is not advanced here.
     */
    protected void unmarshall(LoggingPredicateValue value,
            BinaryUnmarshaller< ? > stream, UnmarshallingContext context)
    {
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream,
            XmlMarshallingContext context)
    {
    }

    @Override
    public LoggingPredicateValue fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        // XML reads must also go through a concrete subclass's fromXml.
        throw new MarshallerException(
                "fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(LoggingPredicateValue value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // result starts false and nothing sets it, so every name that reaches this method is
        // rejected. Subclasses call it only after their own Attributes failed to match.
        boolean result = false;
        if (!result)
        {
            throw new IllegalArgumentException( "No attribute "
                    + stream.getNodeName() + " in class LoggingPredicateValue");
        }
        return result;
    }


}
