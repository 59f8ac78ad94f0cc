/*
 * Converts FpdMessageOriginator objects to and from a binary stream and an XML tree, handing both
 * fields to marshallers owned by other classes in this package. initialise wires up those
 * delegates and must run before any conversion method. In binary form, the originator and then its
 * format are always written and read in that fixed order, with no presence flag. In XML, only
 * non-null fields become child elements; attributeFromXml reads them back in any order and rejects
 * unknown element names.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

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
import selveria.cfmu.cua.domain.flight.ifps.FpdMessageOriginator;
import selveria.cfmu.cua.domain.flight.ifps.MessageOriginator;
import selveria.cfmu.cua.domain.flight.ifps.MessageOriginatorFormat;

public class FpdMessageOriginatorMarshaller extends ClassMarshaller
{
    /**
     * The unique instance of this marshaller.
     */
    public final static FpdMessageOriginatorMarshaller instance = new FpdMessageOriginatorMarshaller(FpdMessageOriginator.class, false, false);

    /**
     * Constant names double as the XML element names, both when writing and when reading.
     */
    public enum Attributes
    {
        messageOriginator,
        messageOriginatorFormat,
    }

    /** Marshaller for the messageOriginator attribute. */
    public AttributeMarshaller<Attributes> _messageOriginator;

    /** Marshaller for the messageOriginatorFormat attribute. */
    public AttributeMarshaller<Attributes> _messageOriginatorFormat;

    /**
     * Constructor for the class.
     *
     * @param type The class type to marshall.
     * @param isAbstract Whether the class is abstract.
     * @param isFinal Whether the class is final.
     */
    protected FpdMessageOriginatorMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // Reads the static instance of MessageOriginatorMarshaller, so that class is initialised
        // here if it was not already. Its type marshaller handles the nested originator object.
        _messageOriginator = new AttributeMarshaller<Attributes>(MessageOriginatorMarshaller.instance.getTypeMarshaller());
        // The format is an enum, so its class marshaller is wrapped in a new EnumTypeMarshaller
        // rather than used as a type marshaller directly.
        _messageOriginatorFormat = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MessageOriginatorFormatMarshaller.instance));
    }

    public void marshall(
        final Object object,
        final BinaryMarshaller<?> stream,
        final MarshallingContext context)
    {
        FpdMessageOriginator value = FpdMessageOriginator.class.cast(object);

        // Null fields are still passed on to the delegates, so whatever they write for a null
        // keeps both slots in place for unmarshall.
        _messageOriginator.marshall(value.getMessageOriginator(), stream, context);
        _messageOriginatorFormat.marshall(value.getMessageOriginatorFormat(), stream, context);
    }

    @Override
    public FpdMessageOriginator unmarshall(
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context)
    {
        FpdMessageOriginator value = new FpdMessageOriginator();
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(
        final FpdMessageOriginator value,
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context)
    {
        // The order must match marshall exactly, originator first and then format; swapping them
        // would feed one field's bytes to the other field's marshaller. The casts throw
        // ClassCastException if a delegate returns another type.
        value.setMessageOriginator((MessageOriginator) _messageOriginator.unmarshall(stream, context));
        value.setMessageOriginatorFormat((MessageOriginatorFormat) _messageOriginatorFormat.unmarshall(stream, context));
    }

    public void toXml(
        final Object object,
        final XmlMarshaller stream,
        final XmlMarshallingContext context)
    {
        FpdMessageOriginator value = FpdMessageOriginator.class.cast(object);
        // Null fields are skipped. An originator with only a format set yields a single
        // messageOriginatorFormat element, and fromXml then leaves the originator null.
        if (value.getMessageOriginator() != null)
        {
            stream.startNode(Attributes.messageOriginator.name());
            _messageOriginator.toXml(value.getMessageOriginator(), stream, context);
            stream.endNode();
        }

        if (value.getMessageOriginatorFormat() != null)
        {
            stream.startNode(Attributes.messageOriginatorFormat.name());
            _messageOriginatorFormat.toXml(value.getMessageOriginatorFormat(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FpdMessageOriginator fromXml(
        final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context)
    {
        FpdMessageOriginator value = new FpdMessageOriginator();

        // The sequence hasMoreChildren, moveDown, attributeFromXml, moveUp repeats for each child.
        // Without moveUp, the reader would stay inside the child element.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(
        FpdMessageOriginator value,
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw while attribute is still null. That exception is
            // dropped so that the named error below is raised instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch (attribute)
            {
                case messageOriginator:
                    value.setMessageOriginator((MessageOriginator) _messageOriginator.fromXml(stream, context));
                    result = true;
                    break;
                case messageOriginatorFormat:
                    value.setMessageOriginatorFormat((MessageOriginatorFormat) _messageOriginatorFormat.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A matched name means the failure came from a delegate's fromXml, so it is passed on
            // unchanged.
            if (attribute != null)
            {
                throw e;
            }
            // ignore.
        }
        
        if (!result)
        {
            // result is false only when the name matched no constant, so the method never returns
            // false.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FpdMessageOriginator");
        }
        return result;
    }
}
