/*
 * Converts FpdFormatReply objects to and from two forms: a binary stream, and an XML tree of child
 * elements named after the Attributes constants. initialise builds the two attribute marshallers,
 * so it must run before any conversion method, because those methods read the fields it sets. The
 * binary form writes a presence flag, then isProtected only when that flag is true, then pd
 * always. unmarshall reads the values back in exactly that order. The XML form emits only the
 * attributes that are set and reads the children back in any order through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.FpdFormatReply;

public class FpdFormatReplyMarshaller extends ClassMarshaller
{
    /**
     * The unique instance of the marshaller for the reply object.
     */
    public final static FpdFormatReplyMarshaller instance = new FpdFormatReplyMarshaller(FpdFormatReply.class, false, false);

    /**
     * toXml uses each constant's name verbatim as the XML element name, and attributeFromXml
     * matches it with valueOf, so renaming a constant changes the XML format in both directions.
     */
    public enum Attributes
    {
        isProtected,
        pd,
    }

    /** Marshaller for the isProtected attribute. */
    public AttributeMarshaller<Attributes> _isProtected;

    /** Marshaller for the pd attribute. */
    public AttributeMarshaller<Attributes> _pd;

    /**
     * Constructor for the class.
     *
     * @param type The class type to marshall.
     * @param isAbstract Whether the class is abstract.
     * @param isFinal Whether the class is final.
     */
    protected FpdFormatReplyMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        
        // Both fields are assigned only here. Until initialise runs they are null, and marshall,
        // unmarshall, toXml and fromXml would fail when they dereference them.
        _isProtected = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _pd = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(
        final Object object,
        final BinaryMarshaller<?> stream,
        final MarshallingContext context)
    {
        FpdFormatReply value = FpdFormatReply.class.cast(object);

        final boolean notNull = !value.isIsProtectedNull();

        // The flag is written even when it is false. A reader must consume it first to learn
        // whether an isProtected value follows, because isProtected has its own null test while pd
        // does not.
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

        if (notNull)
        {
            _isProtected.marshall(value.getIsProtected(), stream, context);
        }
        
        // pd is written unconditionally, null or not, so its slot always sits right after the
        // optional isProtected value.
        _pd.marshall(value.getPd(), stream, context);
    }

    @Override
    public FpdFormatReply unmarshall(
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context)
    {
        FpdFormatReply value = new FpdFormatReply();
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(
        final FpdFormatReply value,
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context)
    {
        // This must mirror marshall. For a reply with isProtected set and pd "X", the stream holds
        // true, then the boolean, then the pd encoding. With isProtected unset it holds false,
        // then pd, and isProtected is left untouched on the new object.
        final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (notNull)
        {
            value.setIsProtected(_isProtected.unmarshallBoolean(stream, context));
        }

        value.setPd((String) _pd.unmarshall(stream, context));
    }

    public void toXml(
        final Object object,
        final XmlMarshaller stream,
        final XmlMarshallingContext context)
    {
        FpdFormatReply value = FpdFormatReply.class.cast(object);
        
        if (!value.isIsProtectedNull())
        {
            stream.startNode(Attributes.isProtected.name());
            // Writes through the shared boolean type marshaller with false, and attributeFromXml
            // passes the same false to fromXmlPrimitive when it reads the value back.
            BooleanTypeMarshaller.instance.toXml(value.getIsProtected(), false, stream, context);
            stream.endNode();
        }
        
        if (value.getPd() != null)
        {
            stream.startNode(Attributes.pd.name());
            _pd.toXml(value.getPd(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FpdFormatReply fromXml(
        final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context)
    {
        FpdFormatReply value = new FpdFormatReply();
        
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(
        FpdFormatReply value,
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown element name. attribute then
            // stays null, the catch swallows the exception, result stays false, and the named
            // error below is thrown instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch (attribute)
            {
                case isProtected:
                    value.setIsProtected(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case pd:
                    value.setPd((String) _pd.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means the name matched and the exception came from reading the
            // value, so it is rethrown unchanged.
            if (attribute != null)
            {
                throw e;
            }
            // ignore.
        }
        
        if (!result)
        {
            // For an element named foo, the message reads "No attribute foo in class
            // FpdFormatReply". The method either returns true or throws; it never returns false.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FpdFormatReply");
        }
        return result;
    }
}
