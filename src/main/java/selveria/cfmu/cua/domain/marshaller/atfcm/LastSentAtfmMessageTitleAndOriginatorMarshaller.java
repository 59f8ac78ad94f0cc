/*
 * Converts LastSentAtfmMessageTitleAndOriginator objects to and from a binary stream and XML,
 * extending LastAtfmMessageTitleAndOriginatorMarshaller with one enum-valued attribute,
 * sentMessage. Each operation lets the superclass handle the inherited fields first and then
 * handles sentMessage, so the binary layout is the inherited data followed by the enum value. XML
 * children are matched by element name, first against the local Attributes and then against the
 * superclass. initialise must run before use because it is the only place the attribute marshaller
 * is assigned.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AtfmMessageTitle;
import selveria.cfmu.cua.domain.atfcm.LastSentAtfmMessageTitleAndOriginator;

public class LastSentAtfmMessageTitleAndOriginatorMarshaller extends LastAtfmMessageTitleAndOriginatorMarshaller {

    /**
     * Shared marshaller for this type; subclasses can use the protected constructor with another
     * class.
     */
    public static final LastSentAtfmMessageTitleAndOriginatorMarshaller instance =
        new LastSentAtfmMessageTitleAndOriginatorMarshaller(LastSentAtfmMessageTitleAndOriginator.class, false, false);

    /**
     * Constant names are the XML element names used by toXml and attributeFromXml.
     */
    public enum Attributes {
        sentMessage;
    }

    /**
     * Null until initialise; it then holds an EnumTypeMarshaller wrapped around
     * AtfmMessageTitleMarshaller.instance, because sentMessage holds an AtfmMessageTitle constant
     * rather than an object.
     */
    public AttributeMarshaller<Attributes> _sentMessage;

    protected LastSentAtfmMessageTitleAndOriginatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _sentMessage = new AttributeMarshaller<>(new EnumTypeMarshaller(AtfmMessageTitleMarshaller.instance));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void marshall(final Object target, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Inherited fields go first; unmarshall reads them in this same order before reading
        // sentMessage.
        super.marshall(target, stream, context);

        LastSentAtfmMessageTitleAndOriginator value = LastSentAtfmMessageTitleAndOriginator.class.cast(target);
        _sentMessage.marshall(value.getSentMessage(), stream, context);
    }

    /**
     * Builds a new object and fills it through the protected overload, which subclasses can reuse
     * on their own instance.
     */
    public LastSentAtfmMessageTitleAndOriginator unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        LastSentAtfmMessageTitleAndOriginator value = new LastSentAtfmMessageTitleAndOriginator();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final LastSentAtfmMessageTitleAndOriginator value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        value.setSentMessage((AtfmMessageTitle) _sentMessage.unmarshall(stream, context));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void toXml(final Object target, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(target, stream, context);

        LastSentAtfmMessageTitleAndOriginator value = LastSentAtfmMessageTitleAndOriginator.class.cast(target);
        // When sentMessage is null no element is written, so it stays unset when read back.
        if (value.getSentMessage() != null) {
            stream.startNode(Attributes.sentMessage.name());
            _sentMessage.toXml(value.getSentMessage(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public LastSentAtfmMessageTitleAndOriginator fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        LastSentAtfmMessageTitleAndOriginator value = new LastSentAtfmMessageTitleAndOriginator();

        // Each child element is visited with the cursor moved down onto it and restored
        // afterwards.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true for an element known here or to the superclass, and throws for any other name.
     */
    protected boolean attributeFromXml(final LastSentAtfmMessageTitleAndOriginator value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        // An unknown name makes valueOf throw while attribute is still null, so the exception is
        // dropped and the superclass gets a turn. A failure inside the nested fromXml happens
        // after attribute is set and is rethrown.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case sentMessage:
                value.setSentMessage((AtfmMessageTitle) _sentMessage.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Ignore
        }

        // Names not declared in Attributes, such as the inherited ones, are resolved by the
        // superclass.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class LastSentAtfmMessageTitleAndOriginator");
        }

        return result;
    }
}
