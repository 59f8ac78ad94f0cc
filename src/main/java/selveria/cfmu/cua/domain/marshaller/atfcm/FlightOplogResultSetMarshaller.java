/*
 * Converts a FlightOplogResultSet, a query plus an array of replies, between the binary stream and
 * XML. Binary writing and reading handle the query first and the replies second, and both must
 * keep that order. The replies array is encoded through an ArrayTypeMarshaller built on the
 * FlightOplogReplyMarshaller type marshaller, which handles its elements. The instance is
 * concrete, so unlike the reply marshaller it builds its own objects in unmarshall and fromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.FlightOplogQuery;
import selveria.cfmu.cua.domain.atfcm.FlightOplogReply;
import selveria.cfmu.cua.domain.atfcm.FlightOplogResultSet;

public class FlightOplogResultSetMarshaller extends ClassMarshaller
{
    public static final FlightOplogResultSetMarshaller instance = new FlightOplogResultSetMarshaller(FlightOplogResultSet.class, false, false);

    public AttributeMarshaller<Attributes> _query;
    public AttributeMarshaller<Attributes> _replies;

    public enum Attributes {query, replies}

    protected FlightOplogResultSetMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type,isAbstract,isFinal);
    }
    /**
     * Must run before any other call here, since _query and _replies stay null until then. It
     * reads FlightOplogQueryMarshaller.instance and FlightOplogReplyMarshaller.instance, so those
     * must already exist when it runs.
     */
    public void initialise()
    {
        super.initialise();
        _query = new AttributeMarshaller<Attributes>(FlightOplogQueryMarshaller.instance.getTypeMarshaller());
        _replies = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller(FlightOplogReplyMarshaller.instance.getTypeMarshaller()));
    }

    @SuppressWarnings({"RawUseOfParameterizedType"})
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        FlightOplogResultSet value = FlightOplogResultSet.class.cast(o);
        _query.marshall(value.getQuery(), stream, context);
        _replies.marshall(value.getReplies(), stream, context);
    }

    /**
     * Creates an empty result set and fills it through the protected overload, which subclasses
     * can also call on their own instances.
     */
    public FlightOplogResultSet unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        FlightOplogResultSet value = new FlightOplogResultSet();
        unmarshall(value, stream, context);
        return value;
    }

    @SuppressWarnings({"RawUseOfParameterizedType"})
    protected void unmarshall(FlightOplogResultSet value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setQuery((FlightOplogQuery) _query.unmarshall(stream, context));
        value.setReplies((FlightOplogReply[]) _replies.unmarshall(stream, context));
    }

    /**
     * The query and the replies become child nodes named after the Attributes constants. A null
     * value produces no node, so fromXml leaves that field at its default.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        FlightOplogResultSet value = FlightOplogResultSet.class.cast(o);
        if (value.getQuery() != null)
        {
            stream.startNode(Attributes.query.name());
            _query.toXml(value.getQuery(), stream, context);
            stream.endNode();
        }
        if (value.getReplies() != null)
        {
            stream.startNode(Attributes.replies.name());
            _replies.toXml(value.getReplies(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Visits each child element. moveDown enters it, attributeFromXml reads it by name, and moveUp
     * returns to the parent so hasMoreChildren sees the next sibling. One unknown child aborts the
     * whole read with an IllegalArgumentException. With no children the result set comes back
     * empty.
     */
    public FlightOplogResultSet fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        FlightOplogResultSet value = new FlightOplogResultSet();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws. If valueOf rejects a name, attribute stays null, the exception is
     * dropped, and the message at the end is thrown instead. A failure while reading a known child
     * is rethrown unchanged.
     */
    protected boolean attributeFromXml(FlightOplogResultSet value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case query:
                    value.setQuery((FlightOplogQuery) _query.fromXml(stream, context));
                    result = true;
                    break;
                case replies:
                    value.setReplies((FlightOplogReply[]) _replies.fromXml(stream, context));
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
        }
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightOplogResultSet");
        return result;
    }


}
