/*
 * Converts LoggingPredicateRawValue objects, whose own field is an int array, to and from binary
 * and XML. Each direction first lets LoggingPredicateValueMarshaller handle the inherited part and
 * then handles raw, so the binary data is the base content followed by the array. fromXml iterates
 * over the child elements and gives each one to attributeFromXml, which tries raw first and
 * otherwise defers to the base class.
 */
package selveria.cfmu.cua.domain.marshaller.logging;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.logging.LoggingPredicateRawValue;

public class LoggingPredicateRawValueMarshaller extends
        LoggingPredicateValueMarshaller
{

    /**
     * Shared instance bound to the concrete LoggingPredicateRawValue class.
     */
    public static final LoggingPredicateRawValueMarshaller instance = new LoggingPredicateRawValueMarshaller(
            LoggingPredicateRawValue.class, false, false);


    public AttributeMarshaller<Attributes> _raw;

    protected LoggingPredicateRawValueMarshaller(Class<?> cls,
            boolean isAbstract, boolean isFinal)
    {
        super( cls, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // raw is encoded as an array of ints by wrapping IntTypeMarshaller in ArrayTypeMarshaller.
        // The field is null until initialise has run.
        _raw =
            new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller( IntTypeMarshaller.instance));
    }

    @Override
    public void marshall(Object obj, BinaryMarshaller< ? > stream,
            MarshallingContext context)
    {
        // The superclass part comes first so that the write order matches the read order in
        // unmarshall. The base marshall writes nothing today, but any field added there would land
        // before raw.
        super.marshall( obj, stream, context);
        LoggingPredicateRawValue value = LoggingPredicateRawValue.class.cast( obj);
        _raw.marshall( value.getRaw(), stream, context);
    }

    @Override
    public LoggingPredicateRawValue unmarshall(BinaryUnmarshaller< ? > stream,
            UnmarshallingContext context)
    {
        LoggingPredicateRawValue value = new LoggingPredicateRawValue();
        unmarshall( value, stream, context);
        return value;
    }

    protected void unmarshall(LoggingPredicateRawValue value,
            BinaryUnmarshaller< ? > stream, UnmarshallingContext context)
    {
        // Mirrors marshall: the base content is read first, then the int array, which is cast back
        // from the generic result.
        super.unmarshall( value, stream, context);
        value.setRaw( (int[])  _raw.unmarshall( stream, context));
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream,
            XmlMarshallingContext context)
    {
        super.toXml( obj, stream, context);
        LoggingPredicateRawValue value = LoggingPredicateRawValue.class.cast( obj);
        // A null array produces no raw element, so reading the XML back leaves raw unset.
        if (value.getRaw() != null)
        {
            stream.startNode( Attributes.raw.name());
            _raw.toXml( value.getRaw(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public LoggingPredicateRawValue fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        LoggingPredicateRawValue value = new LoggingPredicateRawValue();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml( value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(LoggingPredicateRawValue value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown element name makes valueOf throw while attribute is still null. That
            // exception is dropped so the name can still be offered to the base class below.
            attribute = Attributes.valueOf( stream.getNodeName());
            switch (attribute)
            {
                case raw:
                    value.setRaw( (int[])  _raw.fromXml( stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }
        catch (IllegalArgumentException ie)
        {
            if (attribute != null)
            {
                // The name matched but reading its content failed, so the error is not hidden.
                throw ie;
            }
            //ignore
        }

        if (!result)
        {
            // Names this class does not own go to the base method, which rejects every name. For
            // example, an element "foo" ends in the base's "No attribute foo in class
            // LoggingPredicateValue" exception.
            result = super.attributeFromXml( value, stream, context);
        }

        if (!result)
        {
            throw new IllegalArgumentException( "No attribute "
                    + stream.getNodeName() + " in class LoggingPredicateRawValue");
        }
        return result;
    }


    /**
     * Element names for this class's own fields only. Inherited names are resolved by the base
     * marshaller.
     */
    public enum Attributes
    {
        raw
    }
}
