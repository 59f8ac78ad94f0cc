package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.GroupOfMessagesKey;
import selveria.cfmu.cua.domain.flight.ifps.GroupOfRelatedMessages;

/**
 * Marshaller for GroupOfRelatedMessages. It extends MessageListMarshaller, so the list's own
 * fields come first and groupKey follows.
 */
public class GroupOfRelatedMessagesMarshaller extends MessageListMarshaller {

    /**
     * Shared instance of this marshaller.
     */
    public static final GroupOfRelatedMessagesMarshaller instance =
            new GroupOfRelatedMessagesMarshaller(GroupOfRelatedMessages.class, false, false);

    /**
     * messages is listed but has no case below. It falls through to
     * MessageListMarshaller.attributeFromXml.
     */
    public static enum Attributes {
		messages,
        groupKey,
    }

    public AttributeMarshaller<Attributes> _groupKey;

    /**
     * Creates a marshaller for the given class.
     * @param type The class being marshalled.
     * @param isAbstract Whether the class being marshalled is abstract.
     * @param isFinal Whether the class being marshalled is final.
     */
    protected GroupOfRelatedMessagesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the attribute marshallers.
     */
    public void initialise() {
        super.initialise();
		// super.initialise runs first so the inherited list marshallers exist. groupKey goes
		// through GroupOfMessagesKeyMarshaller's type marshaller.
		_groupKey = new AttributeMarshaller<Attributes>(GroupOfMessagesKeyMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Marshall the object state to stream.
     *
     * @param value The object value.
     * @param stream The output stream.
     * @param context The marshalling context.
     */
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass fields are written before groupKey, and unmarshall reads them in the same
        // order, so the two must change together.
        super.marshall(value, stream, context);
        GroupOfRelatedMessages tValue = GroupOfRelatedMessages.class.cast(value);
		_groupKey.marshall(tValue.getGroupKey(), stream, context);
    }

    /**
     * Unmarshall the object state from stream.
     *
     * @param stream The input stream.
     * @param context The unmarshalling context.
     *
     * @return The unmarshalled object.
     */
    public GroupOfRelatedMessages unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        GroupOfRelatedMessages value = new GroupOfRelatedMessages();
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
    protected void unmarshall(GroupOfRelatedMessages value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setGroupKey((GroupOfMessagesKey) _groupKey.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        // The XML likewise emits the superclass elements before groupKey. fromXml accepts them in
        // any order because each child is dispatched by name.
        super.toXml(value, stream, context);
        GroupOfRelatedMessages fValue = GroupOfRelatedMessages.class.cast(value);
		if (fValue.getGroupKey() != null) {
			stream.startNode(Attributes.groupKey.name());
			_groupKey.toXml(fValue.getGroupKey(), stream, context);
			stream.endNode();
		}
    }

    @Override
    public GroupOfRelatedMessages fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        GroupOfRelatedMessages value = new GroupOfRelatedMessages();
        // Each child is tried here first and then in the superclass. A child neither of them knows
        // throws and aborts the group.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(GroupOfRelatedMessages fValue, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case groupKey:
                    fValue.setGroupKey((GroupOfMessagesKey) _groupKey.fromXml(stream, context));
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
        // Names not handled here, including messages and names valueOf rejects, go to
        // MessageListMarshaller before this marshaller throws.
        if (!result) {
            result = super.attributeFromXml(fValue, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class GroupOfRelatedMessages");
        }
        return result;
    }
}
