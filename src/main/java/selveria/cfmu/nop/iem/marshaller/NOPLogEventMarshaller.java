/*
 * Converts NOPLogEvent objects to and from a binary stream and an XML node tree, one field at a
 * time. initialise must run first, because it creates the per-field AttributeMarshaller objects
 * that the marshalling methods use. The binary layout is a fixed sequence: id, timestamp, anuId,
 * anuType, userId, internalCUAUser, topic. The protected unmarshall reads that sequence back in
 * the same order. XML output writes one child node for each present field, and attributeFromXml
 * maps each node back onto a field. The public unmarshall and fromXml always throw, so values are
 * filled through the protected overloads on an existing NOPLogEvent.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.AirNavigationUnitType;
import selveria.cfmu.common.iem.marshaller.AirNavigationUnitTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEvent;
import selveria.cfmu.nop.iem.NOPLogEventTopic;

/**
 * The Class NOPLogEventMarshaller.
 */
public class NOPLogEventMarshaller extends ClassMarshaller {

    /**
     * The singleton NOPLogEventMarshaller instance.
     */
    public static final NOPLogEventMarshaller instance = new NOPLogEventMarshaller(NOPLogEvent.class, true, false);

    /**
     * The Enumeration Attributes.
     */
    public enum Attributes {
        /** The id attribute. */
        id,
        /** The timestamp attribute. */
        timestamp,
        /** The anuId attribute. */
        anuId,
        /** The anuType attribute. */
        anuType,
        /** The userId attribute. */
        userId,
        /** The internalCUAUser attribute. */
        internalCUAUser,
        /** The topic attribute. */
        topic
    }

    /** The _id. */
    public AttributeMarshaller<Attributes> _id;
    /** The _timestamp. */
    public AttributeMarshaller<Attributes> _timestamp;
    /** The _anuId. */
    public AttributeMarshaller<Attributes> _anuId;
    /** The _anuType. */
    public AttributeMarshaller<Attributes> _anuType;
    /** The _userId. */
    public AttributeMarshaller<Attributes> _userId;
    /** The _internalCUAUser. */
    public AttributeMarshaller<Attributes> _internalCUAUser;
    /** The _topic. */
    public AttributeMarshaller<Attributes> _topic;

    /**
     * Instantiates a new NOPLogEvent marshaller.
     * 
     * @param type the type of this marshaller.
     * @param isAbstract true if the class is abstract.
     * @param isFinal true if the class is final.
     */
    protected NOPLogEventMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /** {@inheritDoc} */
    @Override
    public void initialise() {
        // The parent's initialise runs first. The fields assigned below stay null until this
        // method is called, and marshall, unmarshall, toXml and attributeFromXml all use some of
        // them.
        super.initialise();
        // Absence of id and timestamp is tracked by isIdNull and isTimestampNull on the event, not
        // by these long marshallers.
        _id = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _timestamp = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _anuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Each enum field wraps its enum's singleton marshaller in an EnumTypeMarshaller. topic
        // uses NOPLogEventTopicMarshaller from this package, which writes the ordinal in binary
        // and the name in XML.
        _anuType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AirNavigationUnitType>(
                AirNavigationUnitTypeMarshaller.instance));
        _userId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _internalCUAUser = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _topic = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<NOPLogEventTopic>(
                NOPLogEventTopicMarshaller.instance));
    }

    /** {@inheritDoc} */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // An argument that is not a NOPLogEvent fails here with ClassCastException. A null
        // argument passes the cast and fails on the first method call.
        NOPLogEvent value = NOPLogEvent.class.cast(o);
        boolean idNotNull = !value.isIdNull();
        // The presence flag comes before the value. When id is null, only a false flag is written,
        // so the reader must test the flag before reading a long.
        BooleanTypeMarshaller.instance.marshallPrimitive(idNotNull, stream, context);
        if (idNotNull) {
            _id.marshall(value.getId(), stream, context);
        }
        boolean timestampNotNull = !value.isTimestampNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(timestampNotNull, stream, context);
        if (timestampNotNull) {
            _timestamp.marshall(value.getTimestamp(), stream, context);
        }
        // In this method, anuId, anuType and userId get no presence flag and are handed to their
        // attribute marshallers as they are, null included.
        _anuId.marshall(value.getAnuId(), stream, context);
        _anuType.marshall(value.getAnuType(), stream, context);
        _userId.marshall(value.getUserId(), stream, context);
        boolean internalCUAUserNotNull = !value.isInternalCUAUserNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(internalCUAUserNotNull, stream, context);
        if (internalCUAUserNotNull) {
            _internalCUAUser.marshall(value.getInternalCUAUser(), stream, context);
        }
        // topic is written last and read last. A new field must go at the same position in both
        // marshall and the protected unmarshall.
        _topic.marshall(value.getTopic(), stream, context);
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEvent unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Always throws. A caller must create the NOPLogEvent itself and pass it to the protected
        // unmarshall overload.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /** {@inheritDoc} */
    protected void unmarshall(final NOPLogEvent value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // Reads mirror marshall step for step. If the writer emitted false for id, the next item
        // read is the timestamp flag. Reading a long here instead would shift every later field.
        boolean idNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (idNotNull) {
            value.setId(_id.unmarshallLong(stream, context));
        }
        boolean timestampNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (timestampNotNull) {
            value.setTimestamp(_timestamp.unmarshallLong(stream, context));
        }
        value.setAnuId((String) _anuId.unmarshall(stream, context));
        value.setAnuType((AirNavigationUnitType) _anuType.unmarshall(stream, context));
        value.setUserId((String) _userId.unmarshall(stream, context));
        // When the flag is false, setInternalCUAUser is not called, so the event keeps whatever
        // value it already held.
        boolean internalCUAUserNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (internalCUAUserNotNull) {
            value.setInternalCUAUser(_internalCUAUser.unmarshallBoolean(stream, context));
        }
        value.setTopic((NOPLogEventTopic) _topic.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        NOPLogEvent value = NOPLogEvent.class.cast(o);
        // A field that is absent gets no node at all, so the XML has no explicit null marker. The
        // three primitive-backed fields are tested with their isXNull methods, the others with a
        // null check.
        if (!value.isIdNull()) {
            // Node names come from the Attributes constants, and attributeFromXml turns them back
            // with valueOf. Renaming a constant changes the element name, and XML that uses the
            // old name can no longer be read.
            stream.startNode(Attributes.id.name());
            // The long is written through LongTypeMarshaller directly rather than through _id. It
            // passes the same false argument that attributeFromXml gives fromXmlPrimitive when
            // reading the value back.
            LongTypeMarshaller.instance.toXml(value.getId(), false, stream, context);
            stream.endNode();
        }
        if (!value.isTimestampNull()) {
            stream.startNode(Attributes.timestamp.name());
            LongTypeMarshaller.instance.toXml(value.getTimestamp(), false, stream, context);
            stream.endNode();
        }
        if (value.getAnuId() != null) {
            stream.startNode(Attributes.anuId.name());
            _anuId.toXml(value.getAnuId(), stream, context);
            stream.endNode();
        }
        if (value.getAnuType() != null) {
            stream.startNode(Attributes.anuType.name());
            _anuType.toXml(value.getAnuType(), stream, context);
            stream.endNode();
        }
        if (value.getUserId() != null) {
            stream.startNode(Attributes.userId.name());
            _userId.toXml(value.getUserId(), stream, context);
            stream.endNode();
        }
        if (!value.isInternalCUAUserNull()) {
            stream.startNode(Attributes.internalCUAUser.name());
            BooleanTypeMarshaller.instance.toXml(value.getInternalCUAUser(), false, stream, context);
            stream.endNode();
        }
        if (value.getTopic() != null) {
            stream.startNode(Attributes.topic.name());
            _topic.toXml(value.getTopic(), stream, context);
            stream.endNode();
        }
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEvent fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Always throws. XML is read into an existing NOPLogEvent through attributeFromXml, one
        // node per call.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /** {@inheritDoc} */
    protected boolean attributeFromXml(final NOPLogEvent value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not an Attributes
            // constant, before attribute is assigned.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case id:
                value.setId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case timestamp:
                value.setTimestamp(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case anuId:
                value.setAnuId((String) _anuId.fromXml(stream, context));
                result = true;
                break;
            case anuType:
                value.setAnuType((AirNavigationUnitType) _anuType.fromXml(stream, context));
                result = true;
                break;
            case userId:
                value.setUserId((String) _userId.fromXml(stream, context));
                result = true;
                break;
            case internalCUAUser:
                value.setInternalCUAUser(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case topic:
                value.setTopic((NOPLogEventTopic) _topic.fromXml(stream, context));
                result = true;
                break;
            // Each of the seven constants has a case. A constant added to Attributes without a
            // case would leave result false and end in the exception below.
            default:
                break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was valid and the exception came from reading
            // the value, such as topic text that names no NOPLogEventTopic. Such an exception is
            // passed on unchanged.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }
        if (!result) {
            // Example: a node named foo fails valueOf, so attribute stays null and result stays
            // false. The message then reads "No attribute foo in class NOPLogEvent".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NOPLogEvent");
        }
        // Only true is ever returned, because unknown nodes throw instead.
        return result;
    }
}
