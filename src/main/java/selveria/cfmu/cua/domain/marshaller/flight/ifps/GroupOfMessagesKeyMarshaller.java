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
import selveria.cfmu.cua.domain.flight.ifps.GroupOfMessagesKey;

/**
 * Marshaller for GroupOfMessagesKey, whose only field is the groupId string.
 */
public class GroupOfMessagesKeyMarshaller extends ClassMarshaller {

    /**
     * Shared instance of this marshaller.
     */
    public static final GroupOfMessagesKeyMarshaller instance =
            new GroupOfMessagesKeyMarshaller(GroupOfMessagesKey.class, false, false);

    public static enum Attributes {
        groupId,
    }

    public AttributeMarshaller<Attributes> _groupId;

    /**
     * Creates a marshaller for the given class.
     * @param type The class being marshalled.
     * @param isAbstract Whether the class being marshalled is abstract.
     * @param isFinal Whether the class being marshalled is final.
     */
    protected GroupOfMessagesKeyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the attribute marshallers.
     */
    public void initialise() {
        super.initialise();
		// _groupId stays null until initialise runs, so marshall and fromXml fail before that.
		_groupId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * Marshall the object state to stream.
     *
     * @param value The object value.
     * @param stream The output stream.
     * @param context The marshalling context.
     */
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        GroupOfMessagesKey tValue = GroupOfMessagesKey.class.cast(value);
		// The binary form is just groupId, and unmarshall reads it back on its own.
		_groupId.marshall(tValue.getGroupId(), stream, context);
    }

    /**
     * Unmarshall the object state from stream.
     *
     * @param stream The input stream.
     * @param context The unmarshalling context.
     *
     * @return The unmarshalled object.
     */
    public GroupOfMessagesKey unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        GroupOfMessagesKey value = new GroupOfMessagesKey();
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
    protected void unmarshall(GroupOfMessagesKey value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setGroupId((String) _groupId.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        GroupOfMessagesKey fValue = GroupOfMessagesKey.class.cast(value);
		// A null groupId produces no element. Parsing that XML gives a key whose groupId is the
		// constructor default.
		if (fValue.getGroupId() != null) {
			stream.startNode(Attributes.groupId.name());
			_groupId.toXml(fValue.getGroupId(), stream, context);
			stream.endNode();
		}
    }

    @Override
    public GroupOfMessagesKey fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        GroupOfMessagesKey value = new GroupOfMessagesKey();
        // Each child element is dispatched by name. Anything other than groupId throws and aborts
        // the key.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(GroupOfMessagesKey fValue, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case groupId:
                    fValue.setGroupId((String) _groupId.fromXml(stream, context));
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
        // Only groupId is accepted. A name valueOf rejects also lands here, because that exception
        // is swallowed above.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class GroupOfMessagesKey");
        }
        return result;
    }
}
