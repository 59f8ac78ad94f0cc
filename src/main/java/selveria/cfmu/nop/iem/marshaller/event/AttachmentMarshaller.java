/*
 * Converts Attachment, an id and a user file name (both strings), to and from a binary stream and
 * XML. Binary output is the id then the file name, read back in the same order, and XML writes one
 * child element per non-null field. The public readers create a new Attachment and delegate to
 * protected fill methods. initialise must have built the two attribute marshallers before any
 * call.
 */
package selveria.cfmu.nop.iem.marshaller.event;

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
import selveria.cfmu.nop.iem.event.Attachment;

public final class AttachmentMarshaller extends ClassMarshaller {

    /**
     * Passed isFinal true, matching the final class declaration; the constructor is protected, but
     * the class cannot be subclassed.
     */
    public static final AttachmentMarshaller instance = new AttachmentMarshaller(Attachment.class,
                                                                                 false,
                                                                                 true);

    /**
     * Constant names are the XML element names matched in attributeFromXml.
     */
    public static enum Attributes {
        id, userFileName
    }

    public AttributeMarshaller<Attributes> _id;

    public AttributeMarshaller<Attributes> _userFileName;

    protected AttachmentMarshaller(final Class<?> type, final boolean isAbstract,
            final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _userFileName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
        final Attachment value = Attachment.class.cast(o);
        // The id precedes the file name on the wire. Swapping these calls without changing
        // unmarshall would exchange the two values.
        _id.marshall(value.getId(), stream, context);
        _userFileName.marshall(value.getUserFileName(), stream, context);
    }

    @Override
    public Attachment unmarshall(final BinaryUnmarshaller<?> stream,
                                 final UnmarshallingContext context) {
        final Attachment value = new Attachment();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final Attachment value, final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        // Mirrors marshall: the first string read is the id, the second is the file name.
        value.setId((String) _id.unmarshall(stream, context));
        value.setUserFileName((String) _userFileName.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        final Attachment value = Attachment.class.cast(o);
        // A null id or file name produces no element. On reading, the setter is then skipped and
        // the field keeps its initial value.
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        if (value.getUserFileName() != null) {
            stream.startNode(Attributes.userFileName.name());
            _userFileName.toXml(value.getUserFileName(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public Attachment fromXml(final XmlUnmarshaller stream,
                              final XmlUnmarshallingContext context) {
        final Attachment value = new Attachment();
        // Children are visited in document order, each with a paired moveDown and moveUp. A
        // repeated element calls its setter again each time it appears.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final Attachment value, final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // An unknown name throws from valueOf with attribute still null; that exception is
            // swallowed and replaced by the message below. Errors from a known field's fromXml are
            // rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

            case id:
                value.setId((String) _id.fromXml(stream, context));
                result = true;
                break;
            case userFileName:
                value.setUserFileName((String) _userFileName.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (final IllegalArgumentException exception) {
            if (attribute != null) {
                throw exception;
            }
            // attribute name is not part this object
        }
        // There is no superclass fallback, so for example an element named size ends reading with
        // "No attribute size in class Attachment".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                               + " in class Attachment");
        }

        return result;
    }

}
