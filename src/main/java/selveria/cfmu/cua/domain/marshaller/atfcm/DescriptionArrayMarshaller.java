package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.DescriptionArray;

/**
 * Wraps a String array in a single items attribute for binary and XML.
 */
public class DescriptionArrayMarshaller extends ClassMarshaller {

    public final static DescriptionArrayMarshaller instance = new DescriptionArrayMarshaller(DescriptionArray.class, false, false);

    public enum Attributes {
        items
    }

    public AttributeMarshaller<Attributes> _items;

    protected DescriptionArrayMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Creates the attribute marshallers
     */
    public void initialise() {
        super.initialise();

        // Elements are handled by the string marshaller inside an ArrayTypeMarshaller.
        _items = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }

    /**
     * Marshall the specified object to the given stream using the given context
     *
     * @param o The value to marshall
     * @param stream The stream to marshall the value to
     * @param context The marshalling context to use
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        DescriptionArray value = DescriptionArray.class.cast(o);

        // The whole array, including a null one, is passed to the attribute marshaller as one
        // value.
        _items.marshall(value.getItems(), stream, context);
    }

    /**
     * Unmarshall a value from the given stream using the given context
     *
     * @param stream The stream to unmarshall the value from
     * @param context The unmarshalling context to use
     *
     * @return The unmarshalled value, never <code>null</code>
     */
    public DescriptionArray unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        DescriptionArray value = new DescriptionArray();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(DescriptionArray value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // The result must be a String[] at runtime. An array of any other component type throws
        // ClassCastException here.
        value.setItems((String[])(String[])_items.unmarshall(stream, context));
    }

    /**
     * Marshall a value to the given xml stream using the given context
     *
     * @param o The value to marshall
     * @param stream The stream to marshall the value to
     * @param context The marshalling context to use
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        DescriptionArray value = DescriptionArray.class.cast(o);

        // Only a null array is skipped. An empty array still writes an items node.
        if (value.getItems() != null) {
            stream.startNode(Attributes.items.name());
            _items.toXml(value.getItems(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Unmarshall a value from the given xml stream using the given context
     *
     * @param stream The stream to unmarshall the value from
     * @param context The unmarshalling context to use
     *
     * @return The unmarshalled value, never <code>null</code>
     */
    public DescriptionArray fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        // If no items child is present, items keeps the value the DescriptionArray constructor
        // gives it.
        DescriptionArray value = new DescriptionArray();

        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(DescriptionArray value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

        Attributes attribute = null;
        try {
            // A name other than items throws from valueOf and is caught, so the error below
            // carries the node name.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case items:
                    // A second items node replaces the first array rather than appending to it.
                    value.setItems((String[])(String[])_items.fromXml(stream, context));
                    result = true;
                    break;
                default:
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        if (!result) {
            // Every unrecognised child aborts the whole fromXml call.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DescriptionArray");
        }

        return result;
    }
}
