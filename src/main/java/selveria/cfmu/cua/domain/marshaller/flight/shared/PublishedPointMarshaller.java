/*
 * Converts PublishedPoint objects to and from a binary stream and an XML tree. initialise creates
 * one AttributeMarshaller per field; designator and oldDbeId are strings, while position and
 * publishedPointEnvUniqueId reuse the type marshallers of CoordinateMarshaller and
 * EnvObjectUniqueIdMarshaller. The binary form is positional, so marshall and the protected
 * unmarshall must keep the same field order. In XML, null fields are left out and children are
 * matched by name in any order, so a reader fills whatever subset is present.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.flight.shared.EnvObjectUniqueId;
import selveria.cfmu.cua.domain.flight.shared.PublishedPoint;
import selveria.cfmu.cua.domain.marshaller.CoordinateMarshaller;

public class PublishedPointMarshaller extends ClassMarshaller {
    /**
     * Shared instance bound to PublishedPoint; the two false flags go unchanged to
     * ClassMarshaller.
     */
    public static final PublishedPointMarshaller instance = new PublishedPointMarshaller(PublishedPoint.class, false, false);

    /**
     * Each constant name is both the XML child node name and the valueOf key used when reading, so
     * renaming a constant changes the format.
     */
    public static enum Attributes {
        designator, oldDbeId, position, publishedPointEnvUniqueId;
    }

    /**
     * Set only by initialise, so any method called before it fails on a null field.
     */
    public AttributeMarshaller<Attributes> _designator;
    public AttributeMarshaller<Attributes> _oldDbeId;
    public AttributeMarshaller<Attributes> _position;
    public AttributeMarshaller<Attributes> _publishedPointEnvUniqueId;

    protected PublishedPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _designator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _oldDbeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The nested objects are delegated to other marshallers' type marshallers instead of being
        // encoded here field by field.
        _position = new AttributeMarshaller<Attributes>(CoordinateMarshaller.instance.getTypeMarshaller());
        _publishedPointEnvUniqueId = new AttributeMarshaller<Attributes>(EnvObjectUniqueIdMarshaller.instance.getTypeMarshaller());
    }

    /**
     * There is no presence flag for any field here; each value, null or not, is left to its
     * AttributeMarshaller, so the order designator, oldDbeId, position, uniqueId is the whole
     * contract with unmarshall.
     */
    public void marshall(Object objectToMarshall, BinaryMarshaller<?> stream, MarshallingContext context) {
        PublishedPoint value = PublishedPoint.class.cast(objectToMarshall);

        _designator.marshall(value.getDesignator(), stream, context);
        _oldDbeId.marshall(value.getOldDbeId(), stream, context);
        _position.marshall(value.getPosition(), stream, context);
        _publishedPointEnvUniqueId.marshall(value.getPublishedPointEnvUniqueId(), stream, context);
    }

    @Override
    public PublishedPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        PublishedPoint value = new PublishedPoint();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads in the same order marshall writes. Each cast assumes the stream holds the matching
     * type at that position.
     */
    protected void unmarshall(PublishedPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setDesignator((String) _designator.unmarshall(stream, context));
        value.setOldDbeId((String) _oldDbeId.unmarshall(stream, context));
        value.setPosition((Coordinate) _position.unmarshall(stream, context));
        value.setPublishedPointEnvUniqueId((EnvObjectUniqueId) _publishedPointEnvUniqueId.unmarshall(stream, context));
    }

    /**
     * Emits only non-null fields, each wrapped in a start and end node named after its enum
     * constant.
     */
    public void toXml(Object objectToMarshall, XmlMarshaller stream, XmlMarshallingContext context) {
        PublishedPoint value = PublishedPoint.class.cast(objectToMarshall);

        if (value.getDesignator() != null) {
            stream.startNode(Attributes.designator.name());
            _designator.toXml(value.getDesignator(), stream, context);
            stream.endNode();
        }
        if (value.getOldDbeId() != null) {
            stream.startNode(Attributes.oldDbeId.name());
            _oldDbeId.toXml(value.getOldDbeId(), stream, context);
            stream.endNode();
        }
        if (value.getPosition() != null) {
            stream.startNode(Attributes.position.name());
            _position.toXml(value.getPosition(), stream, context);
            stream.endNode();
        }
        if (value.getPublishedPointEnvUniqueId() != null) {
            stream.startNode(Attributes.publishedPointEnvUniqueId.name());
            _publishedPointEnvUniqueId.toXml(value.getPublishedPointEnvUniqueId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public PublishedPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        PublishedPoint value = new PublishedPoint();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * The result is true or an IllegalArgumentException is thrown. An unknown node name leaves
     * attribute null, and that exception is turned into the error below, which names the node.
     */
    protected boolean attributeFromXml(PublishedPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case designator:
                    value.setDesignator((String) _designator.fromXml(stream, context));
                    result = true;
                    break;
                case oldDbeId:
                    value.setOldDbeId((String) _oldDbeId.fromXml(stream, context));
                    result = true;
                    break;
                case position:
                    value.setPosition((Coordinate) _position.fromXml(stream, context));
                    result = true;
                    break;
                case publishedPointEnvUniqueId:
                    value.setPublishedPointEnvUniqueId((EnvObjectUniqueId) _publishedPointEnvUniqueId.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException ex) {
            // A non-null attribute means the failure happened inside a field's fromXml, so the
            // original exception is kept.
            if (attribute != null) {
                throw ex;
            }
            // no such attribute
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PublishedPoint");
        }
        return result;
    }
}
