/*
 * Encodes FreezeTP enum constants as their ordinal int in binary form and as their constant name
 * in XML, through a single instance made by the private constructor.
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
import selveria.cfmu.cua.domain.atfcm.FreezeTP;

/**
 * Basic marshaller for the 'FreezeTP' class.
 */
public final class FreezeTPMarshaller extends EnumMarshaller
{
    public static final FreezeTPMarshaller instance = new FreezeTPMarshaller();

    private FreezeTPMarshaller() {
        super(FreezeTP.class);
    }

    public FreezeTP[] createArray(int length) {
        return new FreezeTP[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The constant order in FreezeTP is part of the binary format, because only the ordinal is
        // written.
        stream.writeInt(FreezeTP.class.cast(value).ordinal());
    }

    public FreezeTP unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException when it is
        // used as the index.
        return FreezeTP.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(FreezeTP.class.cast(value).name());
    }

    public FreezeTP fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Any text that is not an exact constant name makes valueOf throw
        // IllegalArgumentException.
        return FreezeTP.valueOf(stream.getValue());
    }
}
