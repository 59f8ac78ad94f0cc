/*
 * Converts Attachment objects to and from a binary stream and an XML tree. Two string fields are
 * written directly. creationTime is a long that may be unset: in binary it follows a presence
 * flag, and in XML it is left out when unset. initialise builds the attribute marshallers and must
 * run before the other methods. marshall and unmarshall share one fixed field order, and fromXml
 * dispatches each child element by name through attributeFromXml.
 */
package selveria.cfmu.imt.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.imt.iem.Attachment;

public class AttachmentMarshaller extends ClassMarshaller {

    public static final AttachmentMarshaller instance = new AttachmentMarshaller(Attachment.class, false, false);
    /**
     * Null until initialise runs. _creationTime wraps the long marshaller.
     */
    public AttributeMarshaller<AttachmentMarshaller.Attributes> _id;
    public AttributeMarshaller<AttachmentMarshaller.Attributes> _fileName;
    public AttributeMarshaller<AttachmentMarshaller.Attributes> _creationTime;

    protected AttachmentMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        this._id = new AttributeMarshaller<AttachmentMarshaller.Attributes>(StringTypeMarshaller.instance);
        this._fileName = new AttributeMarshaller<AttachmentMarshaller.Attributes>(StringTypeMarshaller.instance);
        this._creationTime = new AttributeMarshaller<AttachmentMarshaller.Attributes>(LongTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        Attachment value = Attachment.class.cast(o);
        this._id.marshall(value.getId(), stream, context);
        this._fileName.marshall(value.getFileName(), stream, context);
        // Example: with creationTime unset the output ends id, fileName, false. With it set, the
        // long follows a true flag. Without the flag, unmarshall would read the long's encoding
        // where it expects the flag.
        boolean notNull = !value.isCreationTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._creationTime.marshall(value.getCreationTime(), stream, context);
        }
    }

    @Override
    public Attachment unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        Attachment value = new Attachment();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Attachment value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setId((String) this._id.unmarshall(stream, context));
        value.setFileName((String) this._fileName.unmarshall(stream, context));
        // When the flag is false, setCreationTime is never called, so creationTime keeps the state
        // that new Attachment() gave it.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setCreationTime(this._creationTime.unmarshallLong(stream, context));
        }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        Attachment value = Attachment.class.cast(o);
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            this._id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        if (value.getFileName() != null) {
            stream.startNode(Attributes.fileName.name());
            this._fileName.toXml(value.getFileName(), stream, context);
            stream.endNode();
        }
        // The unset check, not a null test, decides whether the creationTime element appears. The
        // value goes through LongTypeMarshaller directly rather than through _creationTime.
        boolean notNull = !value.isCreationTimeNull();
        if (notNull) {
            stream.startNode(Attributes.creationTime.name());
            LongTypeMarshaller.instance.toXml(value.getCreationTime(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public Attachment fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Attachment value = new Attachment();
        // Children may come in any order, but each must carry one of the Attributes names or
        // attributeFromXml throws. A repeated element overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(Attachment value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        AttachmentMarshaller.Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw. Catching it lets the "No attribute"
            // error report the name. An IllegalArgumentException from a parse failure inside a
            // case is passed on to the caller.
            attribute = AttachmentMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                case id: {
                    value.setId((String) this._id.fromXml(stream, context));
                    result = true;
                    break;
                }

                case fileName: {
                    value.setFileName((String) this._fileName.fromXml(stream, context));
                    result = true;
                    break;
                }

                case creationTime: {
                    value.setCreationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }

            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // Every constant has a case, so this is reached only for element names outside Attributes.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Attachment");
        }
        return result;
    }

    /**
     * The names double as XML element names. Renaming one changes the format and makes documents
     * using the old name fail with the "No attribute" error.
     */
    public enum Attributes {
        id, 
        fileName, 
        creationTime
    }

}
