/*
 * Converts StringArrayUpdate objects, which hold one array of strings, to and from binary and XML
 * forms. initialise wraps StringTypeMarshaller's shared instance in an ArrayTypeMarshaller and
 * stores it as the single attribute marshaller, which both directions then use. Binary output
 * always passes the array on, while XML output omits the "value" element for a null array; XML
 * input walks the children and accepts only "value".
 */
package selveria.cfmu.cua.domain.marshaller.env.update;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.update.StringArrayUpdate;

public class StringArrayUpdateMarshaller extends ClassMarshaller {
    // ------------------------------------------------------------------------
    // Static definitions
    // ------------------------------------------------------------------------

    public static final StringArrayUpdateMarshaller instance =
            new StringArrayUpdateMarshaller(StringArrayUpdate.class, false, false);

    // ------------------------------------------------------------------------
    // Attributes
    // ------------------------------------------------------------------------

    protected StringArrayUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * This is assigned in initialise, and every conversion below dereferences it, so calling one
     * earlier fails with NullPointerException.
     */
    public AttributeMarshaller<Attributes> _value;

    public static enum Attributes {
        value
    }

    @Override
    public void initialise() {
        super.initialise();

        // The array elements are handled by StringTypeMarshaller's shared instance, not by a
        // domain class marshaller.
        _value = new AttributeMarshaller<>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }

    // ------------------------------------------------------------------------
    // Marshall operations
    // ------------------------------------------------------------------------

    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        StringArrayUpdate value = StringArrayUpdate.class.cast(obj);
        // The array, null included, goes straight to the attribute marshaller. The unmarshall
        // overload below reads exactly this one attribute back, so the two must stay in step.
        _value.marshall(value.getValue(), stream, context);
    }

    @Override
    public StringArrayUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creating the object is kept apart from filling it, so the protected overload can also
        // fill an object that a caller already holds.
        StringArrayUpdate value = new StringArrayUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(StringArrayUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The cast relies on the array marshaller returning a String[]; any other array type fails
        // here with ClassCastException.
        value.setValue((String[]) _value.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        StringArrayUpdate value = StringArrayUpdate.class.cast(obj);

        if (value.getValue() != null) {
            stream.startNode(Attributes.value.name());
            _value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public StringArrayUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        StringArrayUpdate value = new StringArrayUpdate();

        // With no children, setValue is never called. Each value child calls setValue again. The
        // moveUp after each child returns the cursor to the parent, so hasMoreChildren then tests
        // the next sibling.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(StringArrayUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case value :
                    value.setValue((String[]) _value.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException iae) {
            // The exception is rethrown only when the name did resolve, which means the failure
            // came from _value.fromXml and not from an unknown element name.
            if (attribute != null) {
                throw iae;
            }
            // unknown attribute name, reported below
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class StringArrayUpdate");
        }

        return result;
    }
}
