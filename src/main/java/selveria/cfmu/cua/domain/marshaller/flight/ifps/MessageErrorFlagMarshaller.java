/*
 * Encodes MessageErrorFlag enum constants as their ordinal int in binary streams and as their
 * constant name in XML, through one shared instance whose constructor is private.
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
import selveria.cfmu.cua.domain.flight.ifps.MessageErrorFlag;

public final class MessageErrorFlagMarshaller
        extends EnumMarshaller {

    public static final MessageErrorFlagMarshaller instance =
            new MessageErrorFlagMarshaller();

    private MessageErrorFlagMarshaller() {
        super(MessageErrorFlag.class);
    }

    @Override
    public MessageErrorFlag[] createArray(final int length) {
        // Returns a MessageErrorFlag[] of the requested length, so arrays built through this
        // marshaller have the exact element type and not Object[].
        return new MessageErrorFlag[length];
    }

    @Override
    public void marshallValue(
            final Object value,
            final BinaryMarshaller<?> stream,
            final MarshallingContext context) {
        // The ordinal follows declaration order, so reordering or inserting MessageErrorFlag
        // constants changes how existing binary data decodes.
        stream.writeInt(MessageErrorFlag.class.cast(value).ordinal());
    }

    @Override
    public MessageErrorFlag unmarshallValue(
            final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException instead of
        // returning a flag.
        return MessageErrorFlag.values()[stream.readInt()];
    }

    @Override
    public void toXml(
            final Object value,
            final XmlMarshaller stream,
            final XmlMarshallingContext context) {
        stream.setValue(MessageErrorFlag.class.cast(value).name());
    }

    @Override
    public MessageErrorFlag fromXml(
            final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        // valueOf needs the exact, case-sensitive constant name: unknown text throws
        // IllegalArgumentException and a null value throws NullPointerException.
        return MessageErrorFlag.valueOf(stream.getValue());
    }

}
