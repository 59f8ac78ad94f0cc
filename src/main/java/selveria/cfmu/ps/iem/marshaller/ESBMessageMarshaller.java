/*
 * Provides the shared marshalling for the common message fields id, topic, timestamp and
 * originator, which subclasses extend. Subclasses call marshall and toXml first, then use the
 * protected unmarshall and attributeFromXml to fill instances they create themselves. The public
 * unmarshall and fromXml only throw, since no ESBMessage can be built here. The binary layout is
 * id, topic, a timestamp presence flag, the timestamp when present, then originator.
 */
package selveria.cfmu.ps.iem.marshaller;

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
import selveria.cfmu.ps.iem.ESBMessage;
import selveria.cfmu.ps.iem.ESBPublisher;
import selveria.cfmu.ps.iem.ESBTopic;

public class ESBMessageMarshaller extends ClassMarshaller {

    public enum Attributes {
        id,
        topic,
        timestamp,
        originator;
    }
    
    /**
     * Registered as abstract and non-final; subclasses pass the opposite flags.
     */
    public static final ESBMessageMarshaller instance = new ESBMessageMarshaller(ESBMessage.class, true, false);
    
    // attributes marshallers
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _topic;
    public AttributeMarshaller<Attributes> _timestamp;
    public AttributeMarshaller<Attributes> _originator;
    
    protected ESBMessageMarshaller(final Class<?> classType, final boolean isAbstract, final boolean isFinal) {
        super(classType, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        super.initialise();
        // The topic and originator enums are wrapped in EnumTypeMarshaller around the
        // ordinal-based enum marshallers, so their binary form depends on constant order.
        _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _topic = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ESBTopicMarshaller.instance));
        _timestamp = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _originator = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ESBPublisherMarshaller.instance));
    }
    
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        
        ESBMessage value = ESBMessage.class.cast(o);

        _id.marshall(value.getId(), stream, context);
        _topic.marshall(value.getTopic(), stream, context);

        // presence flag written before the optional timestamp
        final boolean notNull = !value.isTimestampNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _timestamp.marshall(value.getTimestamp(), stream, context);     
        }
        
        _originator.marshall(value.getOriginator(), stream, context);
    }
    
    @Override
    public ESBMessage unmarshall(BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Subclasses build the concrete object and call the protected overload instead.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(ESBMessage value, BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        
        value.setId((String) _id.unmarshall(stream,  context));
        value.setTopic((ESBTopic) _topic.unmarshall(stream,  context));

        // This mirrors the flag written by marshall; if the flag is false no long is read, and the
        // timestamp stays in the null state.
        final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setTimestamp(_timestamp.unmarshallLong(stream,  context));
        }
        
        value.setOriginator((ESBPublisher) _originator.unmarshall(stream,  context));
    }
    
    public void toXml(final Object o, XmlMarshaller stream, final XmlMarshallingContext context) {
        ESBMessage value = ESBMessage.class.cast(o);
        
        // Null fields are omitted entirely, and timestamp uses isTimestampNull because it is a
        // long rather than an object.
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(),  stream,  context);
            stream.endNode();
        }
        if (value.getTopic() != null) {
            stream.startNode(Attributes.topic.name());
            _topic.toXml(value.getTopic(),  stream,  context);
            stream.endNode();
        }
        if (!value.isTimestampNull()) {
            stream.startNode(Attributes.timestamp.name());
            LongTypeMarshaller.instance.toXml(value.getTimestamp(), false, stream, context);
            stream.endNode();
        }
        if (value.getOriginator() != null) {
            stream.startNode(Attributes.originator.name());
            _originator.toXml(value.getOriginator(),  stream,  context);
            stream.endNode();
        }
    }
    
    @Override
    public ESBMessage fromXml(XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Like unmarshall, subclasses provide the loop over child elements and call
        // attributeFromXml.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(final ESBMessage value, XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws for a name outside these four, leaving attribute null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case id:
                value.setId((String) _id.fromXml(stream, context));
                result = true;
                break;
            case topic:
                value.setTopic((ESBTopic) _topic.fromXml(stream, context));                
                result = true;
                break;
            case originator:
                value.setOriginator((ESBPublisher) _originator.fromXml(stream, context));
                result = true;
                break;
            // The timestamp is parsed directly with LongTypeMarshaller, matching the way toXml
            // writes it.
            case timestamp:
                value.setTimestamp(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            // A resolved name with a bad value, such as an unknown publisher name rejected by
            // valueOf, is rethrown; an unresolved name is swallowed and reported just below.
            if (attribute != null) {
                throw e;
            }
            // nothing, it not an attribute of the class which is filled in if the series of ifs is not satisfied
        }
            
        // This is the last stop for every subclass, so any element name unknown to the whole chain
        // ends here.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ESBMessage");
        }
        return result;
    }
    
}
