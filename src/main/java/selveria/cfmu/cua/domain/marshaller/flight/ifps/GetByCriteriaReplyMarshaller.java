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
import selveria.cfmu.cua.domain.flight.ifps.GetByCriteriaReply;
import selveria.cfmu.cua.domain.flight.ifps.MessageList;

/**
 * Marshaller for GetByCriteriaReply: a reply text and a MessageList.
 */
public class GetByCriteriaReplyMarshaller extends ClassMarshaller {

    /**
     * Shared instance of this marshaller.
     */
    public static final GetByCriteriaReplyMarshaller instance =
            new GetByCriteriaReplyMarshaller(GetByCriteriaReply.class, false, false);

    public static enum Attributes {
        replyMsg,
		list,
    }

    public AttributeMarshaller<Attributes> _replyMsg;
    public AttributeMarshaller<Attributes> _list;

    /**
     * Creates a marshaller for the given class.
     * @param type The class being marshalled.
     * @param isAbstract Whether the class being marshalled is abstract.
     * @param isFinal Whether the class being marshalled is final.
     */
    protected GetByCriteriaReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the attribute marshallers.
     */
    public void initialise() {
        super.initialise();
		_replyMsg = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// The list is marshalled through MessageListMarshaller's type marshaller, not a plain
		// value marshaller.
		_list = new AttributeMarshaller<Attributes>(MessageListMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Marshall the object state to stream.
     *
     * @param value The object value.
     * @param stream The output stream.
     * @param context The marshalling context.
     */
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // replyMsg is written before list, and unmarshall reads them in that same order, so the
        // two methods must change together.
        GetByCriteriaReply tValue = GetByCriteriaReply.class.cast(value);
		_replyMsg.marshall(tValue.getReplyMsg(), stream, context);
		_list.marshall(tValue.getList(), stream, context);
    }

    /**
     * Unmarshall the object state from stream.
     *
     * @param stream The input stream.
     * @param context The unmarshalling context.
     *
     * @return The unmarshalled object.
     */
    public GetByCriteriaReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        GetByCriteriaReply value = new GetByCriteriaReply();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall the object state from stream.
     *
     * @param value The object to be unmarshalled.
     * @param stream The input stream.
     * @param context The unmarshalling context.
     */
    protected void unmarshall(GetByCriteriaReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads the fields in the order marshall writes them: replyMsg, then list.
        value.setReplyMsg((String) _replyMsg.unmarshall(stream, context));
		value.setList((MessageList) _list.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        GetByCriteriaReply fValue = GetByCriteriaReply.class.cast(value);
		// A null field produces no element, and fromXml then leaves that field at its constructor
		// default.
		if (fValue.getReplyMsg() != null) {
			stream.startNode(Attributes.replyMsg.name());
			_replyMsg.toXml(fValue.getReplyMsg(), stream, context);
			stream.endNode();
		}
		if (fValue.getList() != null) {
			stream.startNode(Attributes.list.name());
			_list.toXml(fValue.getList(), stream, context);
			stream.endNode();
		}
    }

    @Override
    public GetByCriteriaReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        GetByCriteriaReply value = new GetByCriteriaReply();
        // Each child element is dispatched by name, so the order does not matter. One unrecognised
        // child aborts the whole reply.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(GetByCriteriaReply fValue, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case replyMsg:
                    fValue.setReplyMsg((String) _replyMsg.fromXml(stream, context));
                    result = true;
                    break;
                case list:
                    fValue.setList((MessageList) _list.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // ok general case
        }
        // There is no superclass fallback here. Any child other than replyMsg or list, including a
        // name valueOf rejects, ends in this exception.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class GetByCriteriaReply");
        }
        return result;
    }
}
