/*
 * Marshals UndefinedUuidReason enum values, as an int ordinal in binary form and as the constant's
 * name in XML. Only one instance can exist, because the class is final and its constructor is
 * private.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.common.UndefinedUuidReason;

public final class UndefinedUuidReasonMarshaller extends EnumMarshaller {
    public static final UndefinedUuidReasonMarshaller instance = new UndefinedUuidReasonMarshaller();

    private UndefinedUuidReasonMarshaller() {
        super(UndefinedUuidReason.class);
    }

    @Override
    public UndefinedUuidReason[] createArray(int length) {
        return new UndefinedUuidReason[length];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Stored data depends on declaration order, so reordering or inserting constants changes
        // what stored ints read back as. Example: a value with ordinal 2 is written as 2 and read
        // back as values()[2].
        stream.writeInt(UndefinedUuidReason.class.cast(value).ordinal());
    }

    @Override
    public UndefinedUuidReason unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return UndefinedUuidReason.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(UndefinedUuidReason.class.cast(value).name());
    }

    @Override
    public UndefinedUuidReason fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Text that does not exactly match a constant name, case included, makes valueOf throw
        // IllegalArgumentException.
        return UndefinedUuidReason.valueOf(stream.getValue());
    }
}
