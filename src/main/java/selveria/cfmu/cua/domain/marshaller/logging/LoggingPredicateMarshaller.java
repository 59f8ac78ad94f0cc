/*
 * Converts LoggingPredicate objects to and from a binary stream and an XML tree, using one
 * attribute marshaller per field. The binary form is positional: marshall writes name and then
 * value, and unmarshall reads them back in that same order, so the two methods must change
 * together. The XML form is keyed by element name: toXml emits one child element per non-null
 * field, and fromXml walks the children and hands each one to attributeFromXml, which picks the
 * field by its element name. The field marshallers are created in initialise, which must run
 * before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.logging;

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
import selveria.cfmu.cua.domain.logging.LoggingPredicate;
import selveria.cfmu.cua.domain.logging.LoggingPredicateValue;

public class LoggingPredicateMarshaller extends ClassMarshaller
{

    /**
     * Shared instance bound to the concrete LoggingPredicate class and flagged neither abstract
     * nor final.
     */
    public static final LoggingPredicateMarshaller instance = new LoggingPredicateMarshaller(
            LoggingPredicate.class, false, false);


    public AttributeMarshaller<Attributes> _name;

    public AttributeMarshaller<Attributes> _value;

    protected LoggingPredicateMarshaller(Class<?> cls, boolean isAbstract, boolean isFinal)
    {
        super( cls, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // Both fields stay null until this method runs, so calling marshall or toXml before
        // initialise ends in a NullPointerException.
        _name =
            new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
        // The value field goes through the type marshaller obtained from
        // LoggingPredicateValueMarshaller.instance rather than through one of its concrete
        // subclasses.
        _value =
            new AttributeMarshaller<Attributes>(
                LoggingPredicateValueMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object obj, BinaryMarshaller< ? > stream,
            MarshallingContext context)
    {
        LoggingPredicate value = LoggingPredicate.class.cast( obj);
        // The binary layout is name first, then value. Swapping these two calls without swapping
        // the reads in unmarshall would misread existing data.
        _name.marshall( value.getName(), stream, context);
        _value.marshall( value.getValue(), stream, context);
    }

    @Override
    public LoggingPredicate unmarshall(BinaryUnmarshaller< ? > stream,
            UnmarshallingContext context)
    {
        LoggingPredicate value = new LoggingPredicate();
        unmarshall( value, stream, context);
        return value;
    }

    protected void unmarshall(LoggingPredicate value,
            BinaryUnmarshaller< ? > stream, UnmarshallingContext context)
    {
        value.setName( (String) _name.unmarshall( stream, context));
        value.setValue( (LoggingPredicateValue) _value.unmarshall( stream,
            context));
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream,
            XmlMarshallingContext context)
    {
        LoggingPredicate value = LoggingPredicate.class.cast( obj);
        // A null field produces no element at all, so when the XML is read back that setter is
        // never called.
        if (value.getName() != null)
        {
            stream.startNode( Attributes.name.name());
            _name.toXml( value.getName(), stream, context);
            stream.endNode();
        }
        if (value.getValue() != null)
        {
            stream.startNode( Attributes.value.name());
            _value.toXml( value.getValue(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public LoggingPredicate fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        LoggingPredicate value = new LoggingPredicate();
        // Children may arrive in any order. A repeated element just calls its setter again.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml( value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(LoggingPredicate value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // Enum valueOf throws IllegalArgumentException for a name with no matching constant,
            // and attribute stays null. For example, an element "foo" is swallowed by the catch,
            // result stays false, and the check below throws "No attribute foo in class
            // LoggingPredicate".
            attribute = Attributes.valueOf( stream.getNodeName());
            switch (attribute)
            {
                case name:
                    value.setName( (String) _name.fromXml( stream, context));
                    result = true;
                    break;
                case value:
                    value.setValue( (LoggingPredicateValue) _value.fromXml(
                        stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }
        catch (IllegalArgumentException ie)
        {
            // A non-null attribute means the name matched and the failure came while reading that
            // field's content, so the exception is passed on unchanged.
            if (attribute != null)
            {
                throw ie;
            }
            //ignore
        }

        if (!result)
        {
            throw new IllegalArgumentException( "No attribute "
                    + stream.getNodeName() + " in class LoggingPredicate");
        }
        return result;
    }


    /**
     * The constant names double as XML element names through name(), so renaming a constant
     * changes the XML format.
     */
    public enum Attributes
    {
        name, value
    }
}
