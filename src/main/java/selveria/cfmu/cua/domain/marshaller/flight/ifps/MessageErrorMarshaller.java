/*
 * Converts a MessageError, which holds a flight error, a highlight reason and a comment, to and
 * from a binary stream and XML. The binary form writes the three fields in one fixed order and
 * reads them back in that same order. The XML form writes each non-null field as a child element
 * named after its Attributes constant, and reads the children by name in any order. The shared
 * instance needs initialise to run first, because every other method uses the attribute
 * marshallers created there.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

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
import selveria.cfmu.cua.domain.flight.ifps.ErrorHighlightReason;
import selveria.cfmu.cua.domain.flight.ifps.MessageError;
import selveria.cfmu.cua.domain.flight.shared.FlightError;
import selveria.cfmu.cua.domain.marshaller.flight.shared.FlightErrorMarshaller;

public class MessageErrorMarshaller extends ClassMarshaller {
    /**
     * Shared singleton; the false, false arguments tell the base class that MessageError is
     * neither abstract nor final.
     */
    public static final MessageErrorMarshaller instance = new MessageErrorMarshaller(MessageError.class, false, false);

    /**
     * Constant names double as XML element names, through name() when writing and valueOf when
     * reading, so renaming a constant changes the XML format.
     */
    public static enum Attributes {
        error,
        errorHighlightReason,
        comment
    }

    /**
     * Null until initialise runs; each wraps the type marshaller for one field of MessageError.
     */
    public AttributeMarshaller<Attributes> _error;
    public AttributeMarshaller<Attributes> _errorHighlightReason;
    public AttributeMarshaller<Attributes> _comment;

    protected MessageErrorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // super.initialise runs first so the base-class setup is done before the field marshallers
        // are built.
        super.initialise();

        _error = new AttributeMarshaller(FlightErrorMarshaller.instance.getTypeMarshaller());
        _errorHighlightReason = new AttributeMarshaller(new EnumTypeMarshaller(ErrorHighlightReasonMarshaller.instance));
        _comment = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Class.cast throws ClassCastException for any other type; a null o passes the cast and
        // then fails on the first getter.
        MessageError value = MessageError.class.cast(o);

        // Binary fields carry no names, so the order error, errorHighlightReason, comment must
        // match the read order in the protected unmarshall.
        _error.marshall(value.getError(), stream, context);
        _errorHighlightReason.marshall(value.getErrorHighlightReason(), stream, context);
        _comment.marshall(value.getComment(), stream, context);
    }

    public MessageError unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        MessageError value = new MessageError();
        // The protected overload fills an already created MessageError, so reading and object
        // creation stay separate.
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(MessageError value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Each cast assumes the attribute marshaller returns that field's type; any other type
        // throws ClassCastException.
        value.setError((FlightError) _error.unmarshall(stream, context));
        value.setErrorHighlightReason((ErrorHighlightReason) _errorHighlightReason.unmarshall(stream, context));
        value.setComment((String) _comment.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        MessageError value = MessageError.class.cast(o);

        // A null field produces no element, so reading it back leaves that field as a newly
        // constructed MessageError holds it.
        if (value.getError() != null) {
            stream.startNode(Attributes.error.name());
            _error.toXml(value.getError(), stream, context);
            stream.endNode();
        }


        if (value.getErrorHighlightReason() != null) {
            stream.startNode(Attributes.errorHighlightReason.name());
            _errorHighlightReason.toXml(value.getErrorHighlightReason(), stream, context);
            stream.endNode();
        }


        if (value.getComment() != null) {
            stream.startNode(Attributes.comment.name());
            _comment.toXml(value.getComment(), stream, context);
            stream.endNode();
        }

    }

    public MessageError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MessageError value = new MessageError();

        // Child order does not matter; a repeated element calls the setter again, so the last one
        // wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Never returns false: an unknown element name throws.
     */
    protected boolean attributeFromXml(MessageError value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw before attribute is set, so the catch sees null
            // and swallows it, and the check after the try replaces it with the "No attribute ..."
            // message.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case error:

                    value.setError((FlightError) _error.fromXml(stream, context));
                    result = true;
                    break;

                case errorHighlightReason:

                    value.setErrorHighlightReason((ErrorHighlightReason) _errorHighlightReason.fromXml(stream, context));
                    result = true;
                    break;

                case comment:

                    value.setComment((String) _comment.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the exception came from decoding a known field, so it is
            // rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
            ;
        }
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MessageError");
        return result;
    }
}
