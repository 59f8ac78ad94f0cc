/*
 * Converts AimSearchString objects to and from a positional binary stream and an XML form with one
 * child element per non-null field, through a single shared instance. initialise builds the two
 * per-field marshallers that every conversion method goes through, so it has to run before any of
 * them. The binary form is written as messageText then whereToLook and read back in that same
 * order. When reading XML, attributeFromXml dispatches each child by its element name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.AimSearchString;
import selveria.cfmu.cua.domain.atfcm.WhereToLook;

public class AimSearchStringMarshaller extends ClassMarshaller {
    public  static final AimSearchStringMarshaller instance = new AimSearchStringMarshaller(AimSearchString.class, false, false);

    /**
     * Constant names are the XML element names: toXml writes them with name() and attributeFromXml
     * resolves them with valueOf, so renaming one changes the format in both directions.
     */
    public enum Attributes {
        messageText,
        whereToLook,
    }

    protected AimSearchStringMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _messageText = new AttributeMarshaller(StringTypeMarshaller.instance);
        _whereToLook = new AttributeMarshaller(new EnumTypeMarshaller(WhereToLookMarshaller.instance));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        AimSearchString value = AimSearchString.class.cast(o);
        _messageText.marshall(value.getMessageText(), stream, context);
        _whereToLook.marshall(value.getWhereToLook(), stream, context);
    }

    @Override
    public AimSearchString unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AimSearchString value = new AimSearchString();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Kept apart from the public unmarshall so that a caller holding an existing instance can fill
     * it.
     */
    protected void unmarshall(AimSearchString value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setMessageText((String)_messageText.unmarshall(stream, context));
        value.setWhereToLook((WhereToLook)_whereToLook.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AimSearchString value = AimSearchString.class.cast(o);
        if (value.getMessageText() != null) {
            stream.startNode(Attributes.messageText.name());
            _messageText.toXml(value.getMessageText(), stream, context);
            stream.endNode();
        }
        if (value.getWhereToLook() != null) {
            stream.startNode(Attributes.whereToLook.name());
            _whereToLook.toXml(value.getWhereToLook(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AimSearchString fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AimSearchString value = new AimSearchString();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws. For children messageText then foo, the first sets the text. For foo,
     * valueOf throws and attribute stays null, so the call throws "No attribute foo in class
     * AimSearchString", which aborts fromXml.
     */
    protected boolean attributeFromXml(AimSearchString value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown name, which leaves result
            // false. A null node name throws NullPointerException, which is not caught.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case messageText: {
                    value.setMessageText((String)_messageText.fromXml(stream, context));
                    result = true;
                    break;
                }
                case whereToLook: {
                    value.setWhereToLook((WhereToLook)_whereToLook.fromXml(stream, context));
                    result = true;
                    break;
                }
                default:
            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attribute means the name was known, so the exception came from the
            // field's fromXml or setter and is passed on unchanged.
            if (attribute != null) {
                throw e;
            }
            // unknown node name; reported below
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "AimSearchString");
        }
        return result;
    }

    public AttributeMarshaller<Attributes> _messageText;
    public AttributeMarshaller<Attributes> _whereToLook;
}
