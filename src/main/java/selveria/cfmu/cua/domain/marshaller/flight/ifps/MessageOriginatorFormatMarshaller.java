/*
 * Encodes MessageOriginatorFormat constants, in binary as the ordinal written as an int and in XML
 * as the constant name. Both forms depend on the enum itself, so reordering constants changes the
 * binary values and renaming them changes the XML text.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.MessageOriginatorFormat;

public final class MessageOriginatorFormatMarshaller extends EnumMarshaller {
    public static final MessageOriginatorFormatMarshaller instance = new MessageOriginatorFormatMarshaller();

    private MessageOriginatorFormatMarshaller() {
        super(MessageOriginatorFormat.class);
    }

    /**
     * Lets generic array code create a typed MessageOriginatorFormat array of the given length.
     */
    public MessageOriginatorFormat[] createArray(int length) {
        return new MessageOriginatorFormat[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        MessageOriginatorFormat enumeration = MessageOriginatorFormat.class.cast(value);
        // For example, the third constant declared is written as 2.
        stream.writeInt(enumeration.ordinal());
    }

    public MessageOriginatorFormat unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Indexing values() reverses ordinal; an int outside 0 to count minus one throws
        // ArrayIndexOutOfBoundsException.
        return MessageOriginatorFormat.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(MessageOriginatorFormat.class.cast(value).name());
    }

    public MessageOriginatorFormat fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf throws IllegalArgumentException for text that is not an exact constant name.
        return MessageOriginatorFormat.valueOf(stream.getValue());
    }
}
