/*
 * Converts MiDRLiveUpdate objects to and from a binary stream and an XML tree. initialise wraps
 * the enum marshallers for the type and objectType fields and a string marshaller for objectId,
 * and it must run before any other method, since the fields are null until then. The binary
 * methods write and read type, objectId and objectType in that fixed order with no tags. The XML
 * methods use one child node per non-null field, named after the Attributes constant, and
 * attributeFromXml dispatches each child by that name. MiDRDetailsMarshaller and
 * MiDRSignatureMarshaller use this marshaller's type marshaller for their liveUpdates arrays.
 */
package selveria.cfmu.cua.domain.marshaller.env.process;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.EnvObjectType;
import selveria.cfmu.cua.domain.env.process.MiDRLiveUpdate;
import selveria.cfmu.cua.domain.env.process.MiDRLiveUpdateType;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectTypeMarshaller;

/**
 * Marshaller class for MiDRLiveUpdate
 */
public class MiDRLiveUpdateMarshaller extends ClassMarshaller {

    /**
     * Single instance of this marshaller
     */
    public static final MiDRLiveUpdateMarshaller instance = new MiDRLiveUpdateMarshaller(MiDRLiveUpdate.class, false,
            false);

    /**
     * Enumeration of possible attributes
     */
    public enum Attributes {
        /**
         * These names are written as XML node names and parsed back with valueOf, so they form
         * part of the XML format.
         */
        type,
        objectId,
        objectType
    }

    public AttributeMarshaller<Attributes> _type;

    public AttributeMarshaller<Attributes> _objectId;

    public AttributeMarshaller<Attributes> _objectType;


    protected MiDRLiveUpdateMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
        super(clazz, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    public void initialise() {
        super.initialise();
        // The type value goes through MiDRLiveUpdateTypeMarshaller.instance, which stores it as
        // its ordinal in binary and as its name in XML.
        _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MiDRLiveUpdateTypeMarshaller.instance));
        _objectId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // objectType goes through the enum marshaller of EnvObjectTypeMarshaller in the same way.
        _objectType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EnvObjectTypeMarshaller.instance));
    }

    /**
     * {@inheritDoc}
     */
    public void marshall(Object object, BinaryMarshaller<?> writer, MarshallingContext context) {
        MiDRLiveUpdate value = MiDRLiveUpdate.class.cast(object);

        // There are no field tags in the binary stream, so this order must stay identical to
        // unmarshall below.
        _type.marshall(value.getType(), writer, context);
        _objectId.marshall(value.getObjectId(), writer, context);
        _objectType.marshall(value.getObjectType(), writer, context);
    }

    /**
     * {@inheritDoc}
     */
    public MiDRLiveUpdate unmarshall(BinaryUnmarshaller<?> reader, UnmarshallingContext context) {
        MiDRLiveUpdate value = new MiDRLiveUpdate();

        // Kept separate so a subclass can create its own object and reuse the field reads.
        unmarshall(value, reader, context);
        return value;
    }

    /**
     * for descendants
     */
    protected void unmarshall(MiDRLiveUpdate value, BinaryUnmarshaller<?> reader, UnmarshallingContext context) {
        // Reads in the same order as marshall writes; swapping two lines would feed one field's
        // bytes to another field's marshaller.
        value.setType((MiDRLiveUpdateType) _type.unmarshall(reader, context));
        value.setObjectId((String) _objectId.unmarshall(reader, context));
        value.setObjectType((EnvObjectType) _objectType.unmarshall(reader, context));
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object object, XmlMarshaller writer, XmlMarshallingContext context) {
        MiDRLiveUpdate value = MiDRLiveUpdate.class.cast(object);

        // Null fields are skipped, so an absent node on reading leaves that property as a new
        // MiDRLiveUpdate has it.
        if (value.getType() != null) {
            writer.startNode(Attributes.type.name());
            _type.toXml(value.getType(), writer, context);
            writer.endNode();
        }
        if (value.getObjectId() != null) {
            writer.startNode(Attributes.objectId.name());
            _objectId.toXml(value.getObjectId(), writer, context);
            writer.endNode();
        }
        if (value.getObjectType() != null) {
            writer.startNode(Attributes.objectType.name());
            _objectType.toXml(value.getObjectType(), writer, context);
            writer.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    public MiDRLiveUpdate fromXml(XmlUnmarshaller reader, XmlUnmarshallingContext context) {
        MiDRLiveUpdate value = new MiDRLiveUpdate();
        // Walks the children in any order: moveDown enters one, attributeFromXml consumes it, and
        // moveUp returns to the parent for the next.
        while (reader.hasMoreChildren()) {
            // for each child ...
            reader.moveDown();
            attributeFromXml(value, reader, context);
            reader.moveUp();
        }
        return value;
    }

    /**
     * for descendants
     */
    protected boolean attributeFromXml(MiDRLiveUpdate value, XmlUnmarshaller reader, XmlUnmarshallingContext context) {
        boolean done = false;

        // An unknown node name makes Attributes.valueOf throw.
        Attributes which = null;
        // An unknown node name such as foo leaves which null and done false. The method then
        // throws "No attribute foo in class MiDRLiveUpdate".
        try {
            which = Attributes.valueOf(reader.getNodeName());
            switch (which) {
                case type:
                    value.setType((MiDRLiveUpdateType) _type.fromXml(reader, context));
                    done = true;
                    break;
                case objectId:
                    value.setObjectId((String) _objectId.fromXml(reader, context));
                    done = true;
                    break;
                case objectType:
                    value.setObjectType((EnvObjectType) _objectType.fromXml(reader, context));
                    done = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // With which set, the name was valid and the exception arose while reading the value,
            // so it is rethrown as is instead of being reported as an unknown attribute.
            if (which != null) {
                throw e;
            }
            // unknown node name, reported below
        }

        if (!done) {
            throw new IllegalArgumentException("No attribute " + reader.getNodeName() + " in class MiDRLiveUpdate");
        }
        // Only reached after a case has matched, so the result is true.
        return done;
    }
}
