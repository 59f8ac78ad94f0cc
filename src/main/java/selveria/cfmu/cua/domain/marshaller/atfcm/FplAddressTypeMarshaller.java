/*
 * Encodes FplAddressType enum constants as their ordinal int in binary form and as their constant
 * name in XML, using one shared instance created by the private constructor.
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
import selveria.cfmu.cua.domain.atfcm.FplAddressType;

/**
 * Basic marshaller for the 'FplAddressType' class.
 */
public final class FplAddressTypeMarshaller extends EnumMarshaller
{
    public static final FplAddressTypeMarshaller instance = new FplAddressTypeMarshaller();

    private FplAddressTypeMarshaller() {
        super(FplAddressType.class);
    }

    public FplAddressType[] createArray(int length) {
        return new FplAddressType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Because the ordinal is written, adding, removing or reordering constants in
        // FplAddressType changes how previously written binary data is read back.
        stream.writeInt(FplAddressType.class.cast(value).ordinal());
    }

    public FplAddressType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int that is read is used directly as an index into values(), so any value outside 0
        // to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return FplAddressType.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(FplAddressType.class.cast(value).name());
    }

    public FplAddressType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException
        // for any other text.
        return FplAddressType.valueOf(stream.getValue());
    }
}
