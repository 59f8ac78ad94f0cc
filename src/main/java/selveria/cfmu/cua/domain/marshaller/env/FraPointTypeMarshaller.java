/*
 * Reads and writes FraPointType values through one shared instance, with binary data carrying a
 * single int and XML a text value. A value written as ordinal 2 reads back as values()[2], the
 * third constant in declaration order, so binary data keeps its meaning only while that order is
 * unchanged.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.FraPointType;

/**
 * Enum marshaller for FraPointType. It writes the ordinal in binary and the constant name in XML.
 */
public final class FraPointTypeMarshaller extends EnumMarshaller {

    public static final FraPointTypeMarshaller instance = new FraPointTypeMarshaller();

    private FraPointTypeMarshaller() {
        super(FraPointType.class);
    }

    /**
     * Gives the base class a correctly typed array; length 0 yields an empty FraPointType[].
     */
    @Override
    public FraPointType[] createArray(final int length) {
        return new FraPointType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(FraPointType.class.cast(value).ordinal());
    }

    /**
     * values() builds a fresh array on each call, and the int read from the stream picks from it;
     * negative or too-large ints throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public FraPointType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return FraPointType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(FraPointType.class.cast(value).name());
    }

    @Override
    public FraPointType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return FraPointType.valueOf(stream.getValue());
    }

}
