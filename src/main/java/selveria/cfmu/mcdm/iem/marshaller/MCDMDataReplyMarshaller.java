/*
 * Converts MCDMDataReply objects to and from a binary stream and XML through a shared instance.
 * initialise wraps topics and tasks as lists and messages as a set, each over the element
 * marshaller of its item type. It must run before any conversion, because the attribute fields are
 * null until then. The binary methods handle topics, tasks and messages in that fixed order. The
 * XML methods write and read one child node per non-null collection, named after its Attributes
 * constant.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMDataReply;

import java.util.List;
import java.util.Set;

public class MCDMDataReplyMarshaller extends ClassMarshaller {

	public static final MCDMDataReplyMarshaller instance = new MCDMDataReplyMarshaller(MCDMDataReply.class,false,false);

	/**
	 * These names are the XML child node names, so changing one changes the XML format.
	 */
	public enum Attributes {

		topics,
		tasks,
		messages
	}

	public AttributeMarshaller<Attributes> _topics;
	public AttributeMarshaller<Attributes> _tasks;
	public AttributeMarshaller<Attributes> _messages;

	protected MCDMDataReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
		// The collection kind chosen here decides the raw List or Set that unmarshall and
		// attributeFromXml cast to. Switching a field from list to set means changing those casts
		// as well.
		_topics = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(MCDMElementMarshaller.instance.getTypeMarshaller()));
		_tasks = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(MCDMTaskMarshaller.instance.getTypeMarshaller()));
		_messages = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(MCDMMessageMarshaller.instance.getTypeMarshaller()));
	}

	/**
	 * No null flags are written here. Each collection goes straight to its attribute marshaller,
	 * in the same order that the protected unmarshall reads it back.
	 */
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		MCDMDataReply value = MCDMDataReply.class.cast(object);
		_topics.marshall(value.getTopics(), stream, context);
		_tasks.marshall(value.getTasks(), stream, context);
		_messages.marshall(value.getMessages(), stream, context);
	}

	public MCDMDataReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		MCDMDataReply value = new MCDMDataReply();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Fills an existing object so that a subclass can continue reading its own fields from the
	 * same stream.
	 */
	protected void unmarshall(MCDMDataReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setTopics((List) _topics.unmarshall(stream, context));
		value.setTasks((List) _tasks.unmarshall(stream, context));
		value.setMessages((Set) _messages.unmarshall(stream, context));
	}

	/**
	 * A null collection produces no node. An empty one still gets a node, because only null is
	 * tested.
	 */
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		MCDMDataReply value = MCDMDataReply.class.cast(object);
		if (value.getTopics() != null) {
			stream.startNode(Attributes.topics.name());
			_topics.toXml(value.getTopics(), stream, context);
			stream.endNode();
		}
		if (value.getTasks() != null) {
			stream.startNode(Attributes.tasks.name());
			_tasks.toXml(value.getTasks(), stream, context);
			stream.endNode();
		}
		if (value.getMessages() != null) {
			stream.startNode(Attributes.messages.name());
			_messages.toXml(value.getMessages(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * Walks every child node, in any order. A missing child leaves the field as a new
	 * MCDMDataReply holds it, and a repeated child replaces the earlier value.
	 */
	public MCDMDataReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		MCDMDataReply value = new MCDMDataReply();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(MCDMDataReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		MCDMDataReplyMarshaller.Attributes attribute = null;
		try {
			// An unknown name ends up as the "No attribute" exception below. An
			// IllegalArgumentException raised while reading a known attribute is passed on to the
			// caller.
			attribute = MCDMDataReplyMarshaller.Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case topics:
					value.setTopics((List) _topics.fromXml(stream, context));
					result = true;
					break;
				case tasks:
					value.setTasks((List) _tasks.fromXml(stream, context));
					result = true;
					break;
				case messages:
					value.setMessages((Set) _messages.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// Each of the three cases sets result, so this runs only when the node name matched no
		// constant.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + MCDMDataReply.class.getSimpleName());
		}
		return result;
	}
}
