/*
 * Converts LoggingPredicateRealValue objects, which carry one double that may be absent, to and
 * from binary and XML. Both directions process the base-class content first and then the value. In
 * binary, the value is preceded by a boolean presence flag written with BooleanTypeMarshaller, and
 * the reader checks that flag before reading a double. In XML an absent value is simply left out.
 * fromXml walks the children and dispatches them through attributeFromXml, which falls back to the
 * base class for names it does not own.
 */
package selveria.cfmu.cua.domain.marshaller.logging;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.DoubleTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.logging.LoggingPredicateRealValue;

public class LoggingPredicateRealValueMarshaller extends
        LoggingPredicateValueMarshaller
{

    public static final LoggingPredicateRealValueMarshaller instance = new LoggingPredicateRealValueMarshaller(
            LoggingPredicateRealValue.class, false, false);


    /**
     * Drives only the binary read and write of the double. The XML paths call
     * DoubleTypeMarshaller.instance directly.
     */
    public AttributeMarshaller<Attributes> _value;

    protected LoggingPredicateRealValueMarshaller(Class<?> cls,
            boolean isAbstract, boolean isFinal)
    {
        super( cls, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        _value =
            new AttributeMarshaller<Attributes>( DoubleTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object obj, BinaryMarshaller< ? > stream,
            MarshallingContext context)
    {
        super.marshall( obj, stream, context);
        LoggingPredicateRealValue value = LoggingPredicateRealValue.class.cast( obj);
        // The presence flag goes before the number. An absent value is written as the flag false
        // alone, and a value such as 2.5 is written as the flag true followed by the double.
        // unmarshall depends on exactly this sequence.
        boolean notNull = !value.isValueNull();
        BooleanTypeMarshaller.instance.marshallPrimitive( notNull, stream,
            context);
        if (notNull)
        {
            _value.marshall( value.getValue(), stream, context);
        }
    }

    @Override
    public LoggingPredicateRealValue unmarshall(BinaryUnmarshaller< ? > stream,
            UnmarshallingContext context)
    {
        LoggingPredicateRealValue value = new LoggingPredicateRealValue();
        unmarshall( value, stream, context);
        return value;
    }

    protected void unmarshall(LoggingPredicateRealValue value,
            BinaryUnmarshaller< ? > stream, UnmarshallingContext context)
    {
        super.unmarshall( value, stream, context);
        // The flag decides whether a double follows. When it is false, nothing more is read for
        // this object and setValue is not called.
        boolean notNull =
            BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context);
        if (notNull)
        {
            value.setValue( _value.unmarshallDouble( stream, context));
        }
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream,
            XmlMarshallingContext context)
    {
        super.toXml( obj, stream, context);
        LoggingPredicateRealValue value = LoggingPredicateRealValue.class.cast( obj);
        // Uses the same presence test as the binary path, so an absent value produces no value
        // element.
        if (!value.isValueNull())
        {
            stream.startNode( Attributes.value.name());
            // Uses the shared double marshaller with the same false argument that fromXmlPrimitive
            // receives when the value is read back.
            DoubleTypeMarshaller.instance.toXml( value.getValue(), false,
                stream, context);
            stream.endNode();
        }
    }

    @Override
    public LoggingPredicateRealValue fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        LoggingPredicateRealValue value = new LoggingPredicateRealValue();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml( value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(LoggingPredicateRealValue value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown name leaves attribute null, and the swallowed exception lets the base
            // class try that name.
            attribute = Attributes.valueOf( stream.getNodeName());
            switch (attribute)
            {
                case value:
                    value.setValue( DoubleTypeMarshaller.instance.fromXmlPrimitive( false,
                        stream, context));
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
                // The value element was recognised but its content could not be read, so the error
                // propagates.
                throw ie;
            }
            //ignore
        }

        if (!result)
        {
            // Only unmatched names reach the base method, and it throws for every one of them.
            result = super.attributeFromXml( value, stream, context);
        }

        if (!result)
        {
            throw new IllegalArgumentException( "No attribute "
                    + stream.getNodeName() + " in class LoggingPredicateRealValue");
        }
        return result;
    }


    /**
     * The constant name "value" is the XML element name written by toXml and matched by
     * attributeFromXml.
     */
    public enum Attributes
    {
        value
    }
}
