/*
 * Converts MCDMTask objects to and from a positional binary stream and an XML tree, one field at a
 * time. initialise builds one AttributeMarshaller per field, and it must run before marshall,
 * unmarshall, toXml or fromXml, because all four use those fields. The binary path writes type,
 * dueTime, topicId, message, incoming and elementUUID in that fixed order, and unmarshall reads
 * them back in the same order. The XML path writes one child element for each field that has a
 * value, and fromXml hands every child to attributeFromXml, which picks the field by element name.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMTask;
import selveria.cfmu.mcdm.iem.MCDMTaskType;

@SuppressWarnings("unused")
public class MCDMTaskMarshaller extends ClassMarshaller {

	/**
	 * Shared instance built with abstractType and finalType both false; the constructor is
	 * protected, so subclasses can still be created.
	 */
	public static final MCDMTaskMarshaller instance = new MCDMTaskMarshaller(MCDMTask.class, false, false);

    /**
     * The constant names are the XML element names: toXml writes them with name() and
     * attributeFromXml looks them up with valueOf. Renaming a constant therefore changes the XML
     * format and stops older documents from being read. The binary form does not use these names.
     */
    public enum Attributes { type, dueTime, topicId, message, incoming, elementUUID }

    /**
     * These attribute marshallers stay null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _dueTime;
    public AttributeMarshaller<Attributes> _topicId;
    public AttributeMarshaller<Attributes> _message;
    public AttributeMarshaller<Attributes> _incoming;
    public AttributeMarshaller<Attributes> _elementUUID;

    protected MCDMTaskMarshaller(Class<?> type, boolean abstractType, boolean finalType)
    {
        super(type, abstractType, finalType);
    }

    public void initialise()
    {
        super.initialise();

        // The task type is wrapped in EnumTypeMarshaller over MCDMTaskTypeMarshaller, which writes
        // the ordinal in binary and the constant name in XML.
        _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MCDMTaskTypeMarshaller.instance));
        // dueTime and incoming hold primitives, so marshall only calls their marshallers after a
        // presence flag says a value exists.
        _dueTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _topicId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _message = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _incoming = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _elementUUID = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * The write order here is the binary format itself and must match the read order in unmarshall
     * field for field; inserting a field in only one of them shifts every later read.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        MCDMTask value = MCDMTask.class.cast(o);
        _type.marshall(value.getType(), stream, context);
        // A task with no due time writes the type, then false, then goes straight to topicId, so
        // the long value takes up no space in the stream.
        boolean dueTimeNotNull = value.isDueTimeNull() == false;
        BooleanTypeMarshaller.instance.marshallPrimitive(dueTimeNotNull, stream, context);
        if (dueTimeNotNull) _dueTime.marshall(value.getDueTime(), stream, context);
        _topicId.marshall(value.getTopicId(), stream, context);
        _message.marshall(value.getMessage(), stream, context);
        boolean incomingNotNull = value.isIncomingNull() == false;
        BooleanTypeMarshaller.instance.marshallPrimitive(incomingNotNull, stream, context);
        if (incomingNotNull) _incoming.marshall(value.getIncoming(), stream, context);
        _elementUUID.marshall(value.getElementUUID(), stream, context);
    }

    /**
     * Creates an empty task and fills it through the protected overload, which a subclass can call
     * with its own instance.
     */
    public MCDMTask unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        MCDMTask value = new MCDMTask();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(MCDMTask value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setType((MCDMTaskType) _type.unmarshall(stream, context));
        // A false flag means no setter call, so dueTime keeps whatever the new MCDMTask starts
        // with.
        boolean dueTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (dueTimeNotNull) value.setDueTime(_dueTime.unmarshallLong(stream, context));
        value.setTopicId((String) _topicId.unmarshall(stream, context));
        value.setMessage((String) _message.unmarshall(stream, context));
        boolean incomingNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // unmarshallBoolean returns a primitive to match the primitive setter; the flag read just
        // before decides whether this read happens at all.
        if (incomingNotNull) value.setIncoming(_incoming.unmarshallBoolean(stream, context));
        value.setElementUUID((String) _elementUUID.unmarshall(stream, context));
    }

    /**
     * A null field or a cleared flag writes no element, so a missing element on reading means the
     * field was absent.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        MCDMTask value = MCDMTask.class.cast(o);
        if (value.getType() != null)
        {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
        if (value.isDueTimeNull() == false)
        {
            stream.startNode(Attributes.dueTime.name());
            // Written through LongTypeMarshaller with the argument false, paired with
            // fromXmlPrimitive(false, ...) in attributeFromXml; change the two together.
            LongTypeMarshaller.instance.toXml(value.getDueTime(), false, stream, context);
            stream.endNode();
        }
        if (value.getTopicId() != null)
        {
            stream.startNode(Attributes.topicId.name());
            _topicId.toXml(value.getTopicId(), stream, context);
            stream.endNode();
        }
        if (value.getMessage() != null)
        {
            stream.startNode(Attributes.message.name());
            _message.toXml(value.getMessage(), stream, context);
            stream.endNode();
        }
        if (value.isIncomingNull() == false)
        {
            stream.startNode(Attributes.incoming.name());
            BooleanTypeMarshaller.instance.toXml(value.getIncoming(), false, stream, context);
            stream.endNode();
        }
        if (value.getElementUUID() != null)
        {
            stream.startNode(Attributes.elementUUID.name());
            _elementUUID.toXml(value.getElementUUID(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Unlike the binary form, the order of child elements does not matter here. If an element name
     * appears twice, the setter runs twice and the later value wins.
     */
    public MCDMTask fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        MCDMTask value = new MCDMTask();

        while (stream.hasMoreChildren())
        {
            // moveDown and moveUp bracket each child, so attributeFromXml sees that child's node
            // name and value.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true whenever it returns normally; any other outcome is an exception.
     */
    protected boolean attributeFromXml(MCDMTask value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        // attribute stays null only when valueOf rejected the name, which is how the catch tells
        // an unknown element apart from a bad value.
        Attributes attribute = null;
        try
        {
            // An unknown element name makes valueOf throw IllegalArgumentException, which surfaces
            // as the "No attribute" error below. Any IllegalArgumentException thrown while reading
            // a value is passed on to the caller.
            attribute = Enum.valueOf(Attributes.class, stream.getNodeName());
            switch (attribute)
            {
                case type: value.setType((MCDMTaskType) _type.fromXml(stream, context)); result = true; break;
                case dueTime: value.setDueTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); result = true; break;
                case topicId: value.setTopicId((String) _topicId.fromXml(stream, context)); result = true; break;
                case message: value.setMessage((String) _message.fromXml(stream, context)); result = true; break;
                case incoming: value.setIncoming(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); result = true; break;
                case elementUUID: value.setElementUUID((String) _elementUUID.fromXml(stream, context)); result = true; break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        // For example, an element named "priority" fails here with "No attribute priority in class
        // MCDMTask".
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMTask");
        return result;
    }

}
