/*
 * Maps EHRequestUnlockCause constants to their int ordinal for the binary stream and to their
 * constant name for XML. A single shared instance is created behind a private constructor.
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
import selveria.cfmu.cua.domain.atfcm.EHRequestUnlockCause;

/**
 * Enum class Marshaller for: EHRequestUnlockCause
 */
public final class EHRequestUnlockCauseMarshaller extends selveria.cfmu.common.iem.marshaller.EnumMarshaller {
    public static final EHRequestUnlockCauseMarshaller instance = new EHRequestUnlockCauseMarshaller();

    private EHRequestUnlockCauseMarshaller() {
        super(EHRequestUnlockCause.class);
    }

    public EHRequestUnlockCause[] createArray(int length) {
        return new EHRequestUnlockCause[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The value written is the position in declaration order. Renaming a constant keeps binary
        // data readable, but reordering or inserting constants does not.
        stream.writeInt(EHRequestUnlockCause.class.cast(value).ordinal());
    }

    public EHRequestUnlockCause unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int read must lie in 0 to values().length - 1, otherwise
        // ArrayIndexOutOfBoundsException is thrown.
        return EHRequestUnlockCause.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(EHRequestUnlockCause.class.cast(value).name());
    }

    public EHRequestUnlockCause fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The XML value must equal a constant name exactly, case included. Anything else throws
        // IllegalArgumentException, which a class marshaller's attributeFromXml rethrows because
        // its attribute is already set.
        return EHRequestUnlockCause.valueOf(stream.getValue());
    }
}
