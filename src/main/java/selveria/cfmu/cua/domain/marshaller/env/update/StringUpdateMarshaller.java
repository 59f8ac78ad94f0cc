/*
 * Converts StringUpdate objects, which carry one string, between binary stream and XML tree forms.
 * A single attribute marshaller, built in initialise directly on StringTypeMarshaller's shared
 * instance with no array wrapper, serves all four conversions. Writing XML skips the "value"
 * element when the string is null, and reading XML dispatches each child element by name, throwing
 * for any name other than "value".
 */
package selveria.cfmu.cua.domain.marshaller.env.update;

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
import selveria.cfmu.cua.domain.env.update.StringUpdate;

public class StringUpdateMarshaller extends ClassMarshaller {
    // ------------------------------------------------------------------------
    // Static definitions
    // ------------------------------------------------------------------------

    public static final StringUpdateMarshaller instance =
            new StringUpdateMarshaller(StringUpdate.class, false, false);

    // ------------------------------------------------------------------------
    // Attributes
    // ------------------------------------------------------------------------

    protected StringUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * This holds the string attribute's marshaller; initialise must run first, because every
     * conversion below calls it.
     */
    public AttributeMarshaller<Attributes> _value;

    public static enum Attributes {
        value
    }

    @Override
    public void initialise() {
        super.initialise();

        // Unlike StringArrayUpdateMarshaller, the type marshaller is used unwrapped here, so the
        // attribute is a single string.
        _value = new AttributeMarshaller<>(StringTypeMarshaller.instance);
    }

    // ------------------------------------------------------------------------
    // Marshall operations
    // ------------------------------------------------------------------------

    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        StringUpdate value = StringUpdate.class.cast(obj);
        _value.marshall(value.getValue(), stream, context);
    }

    @Override
    public StringUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Each call builds a fresh object, and the protected overload below does the reading.
        StringUpdate value = new StringUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(StringUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // This reads the same single attribute that marshall wrote. Any new attribute has to be
        // added at the same position in both methods.
        value.setValue((String) _value.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        StringUpdate value = StringUpdate.class.cast(obj);

        // For null, no element is written; a non-null string is wrapped in a value element whose
        // content _value produces.
        if (value.getValue() != null) {
            stream.startNode(Attributes.value.name());
            _value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public StringUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        StringUpdate value = new StringUpdate();

        // Every child goes through attributeFromXml, so one unexpected child aborts the whole read
        // with an exception instead of being skipped.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(StringUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // For example, a child named "text" is not an enum constant, so valueOf throws and
            // attribute stays null. The exception is then dropped, and the check below reports "No
            // attribute text in class StringUpdate".
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case value :
                    value.setValue((String) _value.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException iae) {
            if (attribute != null) {
                throw iae;
            }
            // unknown attribute name, reported below
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class StringUpdate");
        }

        return result;
    }
}
