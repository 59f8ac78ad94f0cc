/*
 * Converts InputField objects to and from binary and XML. After AbstractComponentMarshaller has
 * handled its fields, it handles historyElementId, a string, and label, a Text. Unlike the numeric
 * marshallers here, neither field gets a boolean presence flag in the binary form; each is passed
 * straight to its attribute marshaller. XML reading dispatches each child node by name to
 * attributeFromXml, which hands unknown or inherited names to the superclass.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class InputFieldMarshaller extends AbstractComponentMarshaller {
    public enum Attributes {
        id,
        description,
        customisable,
        customisationPath,
        useCases,
        historyElementId,
        label,
    }

    /**
     * Shared marshaller. Its two attribute marshallers are set only in initialise, so initialise
     * must run before any marshalling call.
     */
    public static final InputFieldMarshaller instance = new InputFieldMarshaller(InputField.class, false, false);

    public AttributeMarshaller<Attributes> _historyElementId;

    public AttributeMarshaller<Attributes> _label;

    protected InputFieldMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _historyElementId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        // label is encoded with the type marshaller obtained from TextMarshaller.instance. That is
        // why unmarshall and attributeFromXml cast the result to Text.
        _label = new AttributeMarshaller<>(TextMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        InputField value = InputField.class.cast(o);

        // Order matters here. The reader reads historyElementId and then label right after the
        // superclass fields, with no flags in between.
        _historyElementId.marshall(value.getHistoryElementId(), stream, context);
        _label.marshall(value.getLabel(), stream, context);
    }

    @Override
    public InputField unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        InputField value = new InputField();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(InputField value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Mirrors marshall exactly. Swapping these two reads would hand the label's bytes to the
        // string reader.
        value.setHistoryElementId((String) _historyElementId.unmarshall(stream, context));
        value.setLabel((Text) _label.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        InputField value = InputField.class.cast(o);

        // Null fields are left out of the XML rather than written as empty nodes, so reading such
        // a document leaves them unset.
        if (value.getHistoryElementId() != null) {
            stream.startNode(Attributes.historyElementId.name());
            _historyElementId.toXml(value.getHistoryElementId(), stream, context);
            stream.endNode();
        }

        if (value.getLabel() != null) {
            stream.startNode(Attributes.label.name());
            _label.toXml(value.getLabel(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public InputField fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        InputField value = new InputField();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(InputField value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // Names absent from Attributes make valueOf throw, and that case is swallowed below.
            // Inherited names land in default. Both go on to super.attributeFromXml.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case historyElementId:
                    value.setHistoryElementId((String) _historyElementId.fromXml(stream, context));
                    result = true;
                    break;
                case label:
                    value.setLabel((Text) _label.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    // Do nothing
            }
        } catch (IllegalArgumentException iae) {
            // A non-null attribute means the failure happened while reading a value, and that
            // failure is rethrown.
            if (attribute != null) {
                throw iae;
            }
            // Do nothing
        }

        if (! result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // Thrown when the superclass also rejects the name: a child named width gives "No
        // attribute width in class InputField".
        if (! result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class InputField");
        }

        return result;
    }
}
