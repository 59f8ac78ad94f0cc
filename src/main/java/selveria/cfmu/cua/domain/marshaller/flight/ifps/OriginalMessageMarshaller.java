/*
 * Converts an OriginalMessage, made of two string fields named complete and simple, to and from a
 * binary stream and XML. Binary output writes the two strings in a fixed order with no names, and
 * the protected unmarshall reads them back in that order. XML output gives each non-null string
 * its own child element, and fromXml matches children by element name in any order. initialise
 * must run before any conversion, since both attribute fields are assigned there.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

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
import selveria.cfmu.cua.domain.flight.ifps.OriginalMessage;

public class OriginalMessageMarshaller extends ClassMarshaller
{
    public enum Attributes
    {
        complete,
        simple
    }
    public AttributeMarshaller<Attributes> _complete;
    public AttributeMarshaller<Attributes> _simple;

    public static final OriginalMessageMarshaller instance = new OriginalMessageMarshaller(OriginalMessage.class, false, false);

    protected OriginalMessageMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
        // Both fields use the same StringTypeMarshaller, so their binary encodings look alike and
        // only position tells them apart.
        _complete = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _simple = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        OriginalMessage value = OriginalMessage.class.cast(o);
        // complete is written before simple. Swapping these lines without swapping the reads would
        // load each string into the other field.
        _complete.marshall(value.getComplete(), stream, context);
        _simple.marshall(value.getSimple(), stream, context);
    }

    /**
     * Creates an empty message and lets the protected overload fill it; that overload can also
     * fill an instance a subclass already holds.
     */
    public OriginalMessage unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        OriginalMessage value = new OriginalMessage();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(OriginalMessage value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setComplete((String)_complete.unmarshall(stream, context));
        value.setSimple((String)_simple.unmarshall(stream, context));
    }

    /**
     * A message with only simple set, for example, yields one simple element and no complete
     * element.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        OriginalMessage value = OriginalMessage.class.cast(o);
        if (value.getComplete() != null)
        {
            stream.startNode(Attributes.complete.name());
            _complete.toXml(value.getComplete(), stream, context);
            stream.endNode();
        }
        if (value.getSimple() != null)
        {
            stream.startNode(Attributes.simple.name());
            _simple.toXml(value.getSimple(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Each child is visited between moveDown and moveUp, and a repeated element name overwrites
     * the earlier value.
     */
    public OriginalMessage fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        OriginalMessage value = new OriginalMessage();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Throws for any name other than complete or simple.
     */
    protected boolean attributeFromXml(OriginalMessage value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown name fails inside valueOf while attribute is still null, so the catch
            // falls through to the named error. An IllegalArgumentException from a string's
            // fromXml is rethrown unchanged.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case complete:
                    value.setComplete((String)_complete.fromXml(stream, context));
                    result = true;
                    break;
                case simple:
                    value.setSimple((String)_simple.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // Unknown attribute name; reported below
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OriginalMessage");
        }
        return result;
    }
}
