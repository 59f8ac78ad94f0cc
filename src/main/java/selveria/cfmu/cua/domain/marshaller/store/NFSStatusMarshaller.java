/*
 * Converts NFSStatus values to and from a binary int holding the constant's ordinal and an XML
 * text value holding its name. Each writer must match its reader, so the declaration order and
 * constant names in NFSStatus are part of the stored format. The private constructor leaves the
 * static instance as the only object.
 */
package selveria.cfmu.cua.domain.marshaller.store;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.store.NFSStatus;

public final class NFSStatusMarshaller extends EnumMarshaller {
    public static final NFSStatusMarshaller instance = new NFSStatusMarshaller();

    private NFSStatusMarshaller() {
        super(NFSStatus.class);
    }

    @Override
    public NFSStatus[] createArray(int length) {
        return new NFSStatus[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Writes the ordinal, so the third declared constant goes out as 2.
        stream.writeInt((NFSStatus.class.cast(value)).ordinal());
    }

    @Override
    public NFSStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Indexes values() with the stored int. Reordering or inserting constants changes which
        // value comes back, and an int outside 0 to length - 1 throws
        // ArrayIndexOutOfBoundsException.
        return NFSStatus.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue((NFSStatus.class.cast(value)).name());
    }

    @Override
    public NFSStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Enum.valueOf needs the exact, case-sensitive name that toXml wrote. Any other text
        // throws IllegalArgumentException.
        return NFSStatus.valueOf(stream.getValue());
    }
}
