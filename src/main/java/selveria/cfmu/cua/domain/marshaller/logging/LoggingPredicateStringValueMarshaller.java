/*
 * Converts LoggingPredicateStringValue objects, which carry one String field, to and from binary
 * and XML. Each direction handles the inherited LoggingPredicateValue part through the superclass
 * before its own value, so the binary data is the base content followed by the string. XML output
 * skips a null string. fromXml iterates over the child elements and resolves each one in
 * attributeFromXml, trying this class's names first and then the base class.
 */
package selveria.cfmu.cua.domain.marshaller.logging;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.logging.LoggingPredicateStringValue;

public class LoggingPredicateStringValueMarshaller extends
        LoggingPredicateValueMarshaller
{

    /**
     * Shared instance bound to the concrete LoggingPredicateStringValue class.
     */
    public static final LoggingPredicateStringValueMarshaller instance = new LoggingPredicateStringValueMarshaller(
            LoggingPredicateStringValue.class, false, false);


    public AttributeMarshaller<Attributes> _value;

    protected LoggingPredicateStringValueMarshaller(Class<?> cls,
            boolean isAbstract, boolean isFinal)
    {
        super( cls, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // The string is written through StringTypeMarshaller. The field is null until initialise
        // has run.
        _value =
            new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object obj, BinaryMarshaller< ? > stream,
            MarshallingContext context)
    {
        // The base part is written first to keep the write order aligned with unmarshall, which
        // reads the base part and then the string.
        super.marshall( obj, stream, context);
        LoggingPredicateStringValue value = LoggingPredicateStringValue.class.cast( obj);
        // Unlike toXml, this write has no null check, so a null string is passed straight to the
        // attribute marshaller.
        _value.marshall( value.getValue(), stream, context);
    }

    @Override
    public LoggingPredicateStringValue unmarshall(BinaryUnmarshaller< ? > stream,
            UnmarshallingContext context)
    {
        LoggingPredicateStringValue value = new LoggingPredicateStringValue();
        unmarshall( value, stream, context);
        return value;
    }

    protected void unmarshall(LoggingPredicateStringValue value,
            BinaryUnmarshaller< ? > stream, UnmarshallingContext context)
    {
        super.unmarshall( value, stream, context);
        // Reads the string back in the same position marshall wrote it, after the base content.
        value.setValue( (String) _value.unmarshall( stream, context));
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream,
            XmlMarshallingContext context)
    {
        super.toXml( obj, stream, context);
        LoggingPredicateStringValue value = LoggingPredicateStringValue.class.cast( obj);
        // A null string produces no value element, so reading the XML back leaves the field unset.
        if (value.getValue() != null)
        {
            stream.startNode( Attributes.value.name());
            _value.toXml( value.getValue(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public LoggingPredicateStringValue fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        LoggingPredicateStringValue value = new LoggingPredicateStringValue();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml( value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(LoggingPredicateStringValue value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws for names outside Attributes while attribute is still null. That
            // exception is ignored so the base class gets a chance at the name.
            attribute = Attributes.valueOf( stream.getNodeName());
            switch (attribute)
            {
                case value:
                    value.setValue( (String) _value.fromXml( stream, context));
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
                // A recognised name whose content failed to read is rethrown rather than handed
                // on.
                throw ie;
            }
            //ignore
        }

        if (!result)
        {
            // Unmatched names such as "foo" reach the base method, which throws "No attribute foo
            // in class LoggingPredicateValue".
            result = super.attributeFromXml( value, stream, context);
        }

        if (!result)
        {
            throw new IllegalArgumentException( "No attribute "
                    + stream.getNodeName()
                    + " in class LoggingPredicateStringValue");
        }
        return result;
    }


    /**
     * The constant name "value" is also the XML element name used for the string.
     */
    public enum Attributes
    {
        value
    }
}
