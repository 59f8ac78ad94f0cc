/*
 * Converts a TypeOfMonitoringMessage, which holds one optional boolean newFlightsOnly, to and from
 * a binary stream and an XML tree. The binary form writes a presence flag first and writes the
 * boolean only when that flag is true, so marshall and the protected unmarshall must read and
 * write in the same order. The XML form has one child element per set attribute, named after its
 * Attributes constant. fromXml walks those children and hands each one to attributeFromXml. The
 * attribute marshaller field is only built by initialise, so initialise must run before the binary
 * methods are used.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.TypeOfMonitoringMessage;

public class TypeOfMonitoringMessageMarshaller extends ClassMarshaller {

    /** The shared instance of this marshaller */
    public static final TypeOfMonitoringMessageMarshaller instance = new TypeOfMonitoringMessageMarshaller(TypeOfMonitoringMessage.class, false, false);

    protected TypeOfMonitoringMessageMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Stays null until initialise runs. Only the binary methods use it; the XML methods call
     * BooleanTypeMarshaller directly.
     */
    public AttributeMarshaller<Attributes> _newFlightsOnly;

    @Override
    public void initialise() {
        super.initialise();
        _newFlightsOnly = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    }

    /**
     * The attributes exposed by this marshaller */
    public enum Attributes {
        /**
         * The constant name is also the XML element name, so renaming it changes the XML format
         * that is read and written.
         */
        newFlightsOnly
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        TypeOfMonitoringMessage value = TypeOfMonitoringMessage.class.cast(o);
        // Example: a message with newFlightsOnly set to true writes flag true and then true. A
        // message with the value unset writes only flag false, so one boolean is written instead
        // of two.
        boolean notNull = !value.isNewFlightsOnlyNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _newFlightsOnly.marshall(value.getNewFlightsOnly(), stream, context);
        }
    }

    @Override
    public TypeOfMonitoringMessage unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        TypeOfMonitoringMessage value = new TypeOfMonitoringMessage();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(TypeOfMonitoringMessage value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads the presence flag that marshall wrote. When the flag is false the setter is never
        // called, and the new object keeps whatever its constructor gave it.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setNewFlightsOnly(_newFlightsOnly.unmarshallBoolean(stream, context));
        }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        TypeOfMonitoringMessage value = TypeOfMonitoringMessage.class.cast(o);
        // An unset value produces no element at all, so fromXml never calls the setter for it when
        // the XML is read back.
        if (!value.isNewFlightsOnlyNull()) {
            stream.startNode(Attributes.newFlightsOnly.name());
            BooleanTypeMarshaller.instance.toXml(value.getNewFlightsOnly(), false, stream, context);
            stream.endNode();
        }

    }

    @Override
    public TypeOfMonitoringMessage fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        TypeOfMonitoringMessage value = new TypeOfMonitoringMessage();
        // Each child is entered, decoded and left in turn. Every moveDown must be followed by a
        // moveUp, or the reader loses its place in the tree.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(TypeOfMonitoringMessage value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // An IllegalArgumentException from an unknown element name ends in the exception below.
        // The method therefore only ever returns true.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case newFlightsOnly:
                    value.setNewFlightsOnly(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded and the exception came from decoding
            // the value. It is therefore rethrown unchanged rather than reported as an unknown
            // name.
            if (attribute != null) {
                throw e;
            }
            result = false;
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TypeOfMonitoringMessage");
        }
        return result;
    }
}
