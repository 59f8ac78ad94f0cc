/*
 * Converts FplHistory, a text header plus an array of FplHistoryInfo records, to and from a binary
 * stream and an XML tree. The records themselves are handed to FplHistoryInfoMarshaller, so this
 * marshaller sits one level above it. Its own initialise must run before its conversion methods.
 * The binary form writes header and then infos, with no names. The XML form writes only non-null
 * fields as header and infos elements and reads them back in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.flight.ifps.FplHistory;
import selveria.cfmu.cua.domain.flight.ifps.FplHistoryInfo;

public class FplHistoryMarshaller extends ClassMarshaller
{
    /**
     * The unique instance of this marshaller.
     */
    public final static FplHistoryMarshaller instance = new FplHistoryMarshaller(FplHistory.class, false, false);

    public enum Attributes
    {
        header,
        infos,
    }

    /** Marshaller for the header attribute. */
    public AttributeMarshaller<Attributes> _header;
    
    /** Marshaller for the infos attribute. */
    public AttributeMarshaller<Attributes> _infos;
    
    /**
     * Constructor for the class.
     *
     * @param type The class type to marshall.
     * @param isAbstract Whether the class is abstract.
     * @param isFinal Whether the class is final.
     */
    protected FplHistoryMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        _header = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Wraps FplHistoryInfoMarshaller's type marshaller in an ArrayTypeMarshaller for the infos
        // array. Reading that class's static instance initialises the class here if it was not
        // already.
        _infos = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FplHistoryInfoMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(
        final Object object,
        final BinaryMarshaller<?> stream,
        final MarshallingContext context)
    {
        FplHistory value = FplHistory.class.cast(object);

        // header must come before infos, matching the read order in unmarshall.
        _header.marshall(value.getHeader(), stream, context);
        _infos.marshall(value.getInfos(), stream, context);
    }

    @Override
    public FplHistory unmarshall(
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context)
    {
        FplHistory value = new FplHistory();
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(
        final FplHistory value,
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context)
    {
        value.setHeader((String) _header.unmarshall(stream, context));
        // The array delegate's result is cast to FplHistoryInfo[]. The cast throws
        // ClassCastException if the delegate produces any other type.
        value.setInfos((FplHistoryInfo[]) _infos.unmarshall(stream, context));
    }

    public void toXml(
        final Object object,
        final XmlMarshaller stream,
        final XmlMarshallingContext context)
    {
        FplHistory value = FplHistory.class.cast(object);
        
        if (value.getHeader() != null)
        {
            stream.startNode(Attributes.header.name());
            _header.toXml(value.getHeader(), stream, context);
            stream.endNode();
        }
        
        // A null infos array emits nothing. When such XML is read back, fromXml leaves infos null
        // rather than setting an empty array.
        if (value.getInfos() != null)
        {
            stream.startNode(Attributes.infos.name());
            _infos.toXml(value.getInfos(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FplHistory fromXml(
        final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context)
    {
        FplHistory value = new FplHistory();
        
        // Enters each child in turn, dispatches on its name, then steps back out before checking
        // for the next sibling.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(
        FplHistory value,
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // Unknown names leave attribute null, so their IllegalArgumentException is swallowed
            // and replaced by the error below.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch (attribute)
            {
                case header:
                    value.setHeader((String) _header.fromXml(stream, context));
                    result = true;
                    break;
                case infos:
                    value.setInfos((FplHistoryInfo[]) _infos.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                // An IllegalArgumentException from inside a recognised element, such as a bad
                // nested record in infos, is rethrown as is.
                throw e;
            }
            // ignore.
        }
        
        if (!result)
        {
            // For an element named foo, the message is "No attribute foo in class FplHistory".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FplHistory");
        }
        return result;
    }
}
