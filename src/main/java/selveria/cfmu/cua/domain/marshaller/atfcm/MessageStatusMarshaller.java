/*
 * Converts MessageStatus enum values for the marshalling framework: to binary as the constant's
 * ordinal int, and to XML as the constant's name text. The binary form depends on declaration
 * order, so inserting or reordering constants changes what existing streams decode to. The XML
 * form depends only on names.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.MessageStatus;

public final class MessageStatusMarshaller extends EnumMarshaller
{
    /**
     * The private constructor makes this the only instance.
     */
    public static final MessageStatusMarshaller instance = new MessageStatusMarshaller();

    private MessageStatusMarshaller()
    {
        super(MessageStatus.class);
    }

    public MessageStatus[] createArray(final int length)
    {
        return new MessageStatus[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        stream.writeInt(MessageStatus.class.cast(value).ordinal());
    }

    public MessageStatus unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        // Indexes values() with the int read. A value outside 0 to count minus one throws
        // ArrayIndexOutOfBoundsException, for example 5 when there are 3 constants.
        return MessageStatus.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        stream.setValue(MessageStatus.class.cast(value).name());
    }

    public MessageStatus fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        // valueOf needs the exact constant name; any other text throws IllegalArgumentException.
        return MessageStatus.valueOf(stream.getValue());
    }
}
