/*
 * Converts an AoroWarning, made of four optional attributes (an id, a creation date-time and two
 * strings), to and from a binary stream and an XML tree. Each attribute goes through its own
 * AttributeMarshaller, built in initialise: the string attributes use StringTypeMarshaller, and
 * the date-time uses the type marshaller obtained from DateTimeMarshaller. The binary form writes
 * all four in a fixed order with no names, and the protected unmarshall reads them back in that
 * same order. The XML form writes one named child element per non-null attribute, and fromXml
 * rebuilds the object from whichever children are present, in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.rpl.AoroWarning;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class AoroWarningMarshaller extends ClassMarshaller {

    /** The shared instance of this marshaller */
    public static final AoroWarningMarshaller instance = new AoroWarningMarshaller(selveria.cfmu.cua.domain.flight.rpl.AoroWarning.class, false, false);

    protected AoroWarningMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * These four fields stay null until initialise runs, so no marshall or unmarshall call may
     * come before it.
     */
    public AttributeMarshaller<Attributes> _aoroId;
    public AttributeMarshaller<Attributes> _creationDateTime;
    public AttributeMarshaller<Attributes> _message;
    public AttributeMarshaller<Attributes> _operatorName;

    @Override
    public void initialise() {
        super.initialise();
        _aoroId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The date-time attribute delegates to the type marshaller that DateTimeMarshaller
        // exposes, so its binary and XML layout is defined there.
        _creationDateTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _message = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _operatorName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * The attributes exposed by this marshaller */
    public enum Attributes {
        /**
         * Each constant name is also the XML element name for that attribute, so renaming one
         * changes the XML format.
         */
        aoroId,
        creationDateTime,
        message,
        operatorName
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        AoroWarning value = AoroWarning.class.cast(o);
        // The order of these calls defines the binary layout: aoroId, creationDateTime, message,
        // operatorName. Any new attribute must be added at the same position in unmarshall.
        _aoroId.marshall(value.getAoroId(), stream, context);
        _creationDateTime.marshall(value.getCreationDateTime(), stream, context);
        _message.marshall(value.getMessage(), stream, context);
        _operatorName.marshall(value.getOperatorName(), stream, context);
    }

    @Override
    public AoroWarning unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AoroWarning value = new AoroWarning();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AoroWarning value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads in the order that marshall wrote. The casts throw ClassCastException if the stream
        // yields an object of another type at a position.
        value.setAoroId((String) _aoroId.unmarshall(stream, context));
        value.setCreationDateTime((DateTime) _creationDateTime.unmarshall(stream, context));
        value.setMessage((String) _message.unmarshall(stream, context));
        value.setOperatorName((String) _operatorName.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AoroWarning value = AoroWarning.class.cast(o);
        // Null attributes are left out of the XML entirely, so an AoroWarning with every attribute
        // null becomes an element with no children.
        if (value.getAoroId() != null) {
            stream.startNode(Attributes.aoroId.name());
            _aoroId.toXml(value.getAoroId(), stream, context);
            stream.endNode();
        }
        if (value.getCreationDateTime() != null) {
            stream.startNode(Attributes.creationDateTime.name());
            _creationDateTime.toXml(value.getCreationDateTime(), stream, context);
            stream.endNode();
        }
        if (value.getMessage() != null) {
            stream.startNode(Attributes.message.name());
            _message.toXml(value.getMessage(), stream, context);
            stream.endNode();
        }
        if (value.getOperatorName() != null) {
            stream.startNode(Attributes.operatorName.name());
            _operatorName.toXml(value.getOperatorName(), stream, context);
            stream.endNode();
        }

    }

    @Override
    public AoroWarning fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AoroWarning value = new AoroWarning();
        // If a child element appears twice, it is decoded twice and the setter is called again
        // with the later value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AoroWarning value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // Names must match an Attributes constant exactly, including case. An unknown name ends
        // in the exception below. True is therefore the only value returned.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case aoroId:
                    value.setAoroId((String) _aoroId.fromXml(stream, context));
                    result = true;
                    break;
                case creationDateTime:
                    value.setCreationDateTime((DateTime) _creationDateTime.fromXml(stream, context));
                    result = true;
                    break;
                case message:
                    value.setMessage((String) _message.fromXml(stream, context));
                    result = true;
                    break;
                case operatorName:
                    value.setOperatorName((String) _operatorName.fromXml(stream, context));
                    result = true;
                    break;

            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was known and the exception came from decoding
            // its value. It is therefore passed on unchanged instead of being reported as an
            // unknown name.
            if (attribute != null) {
                throw e;
            }
            result = false;
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AoroWarning");
        }
        return result;
    }
}
