/*
 * Converts LastReceivedAtfmMessageTitleAndOriginator objects to and from a binary stream and XML.
 * It adds one attribute, receivedMessageAndOriginator, on top of what
 * LastAtfmMessageTitleAndOriginatorMarshaller already handles. Every direction first delegates to
 * the superclass and then handles the local attribute, so the binary layout is the inherited
 * fields followed by this one. XML reading walks the child elements one at a time and resolves
 * each name here or, failing that, in the superclass. The attribute marshaller field is only
 * assigned in initialise, so that must run before any marshalling.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AtfmMessageTitleAndOriginator;
import selveria.cfmu.cua.domain.atfcm.LastReceivedAtfmMessageTitleAndOriginator;

public class LastReceivedAtfmMessageTitleAndOriginatorMarshaller extends LastAtfmMessageTitleAndOriginatorMarshaller {

    /**
     * Shared marshaller for this type; the constructor is protected, so a subclass can build its
     * own with a different class.
     */
    public static final LastReceivedAtfmMessageTitleAndOriginatorMarshaller instance =
        new LastReceivedAtfmMessageTitleAndOriginatorMarshaller(LastReceivedAtfmMessageTitleAndOriginator.class, false, false);

    /**
     * Constant names double as XML element names: toXml writes them with name() and
     * attributeFromXml matches them with valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        receivedMessageAndOriginator;
    }

    /**
     * Null until initialise runs; it then wraps the type marshaller taken from
     * AtfmMessageTitleAndOriginatorMarshaller.instance.
     */
    public AttributeMarshaller<Attributes> _receivedMessageAndOriginator;

    protected LastReceivedAtfmMessageTitleAndOriginatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // Superclass initialisation comes first so the inherited attribute marshallers exist
        // before the local one is built.
        super.initialise();
        _receivedMessageAndOriginator = new AttributeMarshaller<>(AtfmMessageTitleAndOriginatorMarshaller.instance.getTypeMarshaller());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void marshall(final Object target, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Inherited fields are written before the local one, and unmarshall reads them in the same
        // order, so the two methods must change together.
        super.marshall(target, stream, context);

        LastReceivedAtfmMessageTitleAndOriginator value = LastReceivedAtfmMessageTitleAndOriginator.class.cast(target);
        _receivedMessageAndOriginator.marshall(value.getReceivedMessageAndOriginator(), stream, context);
    }

    /**
     * Creates an empty object and fills it through the protected overload, which a subclass can
     * call on an instance of its own type.
     */
    public LastReceivedAtfmMessageTitleAndOriginator unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        LastReceivedAtfmMessageTitleAndOriginator value = new LastReceivedAtfmMessageTitleAndOriginator();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final LastReceivedAtfmMessageTitleAndOriginator value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Reads the inherited fields first, mirroring the write order in marshall.
        super.unmarshall(value, stream, context);

        value.setReceivedMessageAndOriginator((AtfmMessageTitleAndOriginator) _receivedMessageAndOriginator.unmarshall(stream, context));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void toXml(final Object target, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(target, stream, context);

        LastReceivedAtfmMessageTitleAndOriginator value = LastReceivedAtfmMessageTitleAndOriginator.class.cast(target);
        // A null attribute produces no element at all, so reading the XML back leaves that
        // property as the freshly constructed object has it.
        if (value.getReceivedMessageAndOriginator() != null) {
            stream.startNode(Attributes.receivedMessageAndOriginator.name());
            _receivedMessageAndOriginator.toXml(value.getReceivedMessageAndOriginator(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public LastReceivedAtfmMessageTitleAndOriginator fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        LastReceivedAtfmMessageTitleAndOriginator value = new LastReceivedAtfmMessageTitleAndOriginator();

        // The cursor is moved onto each child and back afterwards, so attributeFromXml always sees
        // exactly one element.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true when the current element was recognised here or in the superclass; otherwise it
     * throws, which aborts the whole fromXml loop.
     */
    protected boolean attributeFromXml(final LastReceivedAtfmMessageTitleAndOriginator value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        // valueOf throws IllegalArgumentException for a name not in Attributes; attribute then
        // stays null and the exception is dropped so the superclass can try the name. The same
        // exception type coming from the nested fromXml arrives after attribute is set, so it is
        // rethrown.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case receivedMessageAndOriginator:
                value.setReceivedMessageAndOriginator((AtfmMessageTitleAndOriginator) _receivedMessageAndOriginator.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Ignore
        }

        // Names not declared here, such as the inherited ones, are offered to the superclass.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class LastReceivedAtfmMessageTitleAndOriginator");
        }

        return result;
    }
}
