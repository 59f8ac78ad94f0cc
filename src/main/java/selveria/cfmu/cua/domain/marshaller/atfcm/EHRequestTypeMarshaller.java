/*
 * Maps EHRequestType constants to their int ordinal in the binary form and to their constant name
 * in XML. One shared instance is created behind a private constructor.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.EHRequestType;

/**
 * Enum class Marshaller for: EHRequestType
 */
public final class EHRequestTypeMarshaller extends selveria.cfmu.common.iem.marshaller.EnumMarshaller {
    public static final EHRequestTypeMarshaller instance = new EHRequestTypeMarshaller();

    private EHRequestTypeMarshaller() {
        super(EHRequestType.class);
    }

    public EHRequestType[] createArray(int length) {
        return new EHRequestType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Ties stored data to declaration order. Example: the constant declared third is written
        // as 2, so inserting a constant before it changes what 2 means.
        stream.writeInt(EHRequestType.class.cast(value).ordinal());
    }

    public EHRequestType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int that is negative or not less than values().length throws
        // ArrayIndexOutOfBoundsException.
        return EHRequestType.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(EHRequestType.class.cast(value).name());
    }

    public EHRequestType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Only exact constant names, case included, are accepted. Other text throws
        // IllegalArgumentException.
        return EHRequestType.valueOf(stream.getValue());
    }
}
