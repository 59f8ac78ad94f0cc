/*
 * Maps SuspensionStatus constants to their int ordinal for binary streams and to their constant
 * name for XML text, and each reader reverses its matching writer. The constructor is private, so
 * callers use the shared instance.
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
import selveria.cfmu.cua.domain.atfcm.SuspensionStatus;

/**
 * Enumeration marshaller for {@link SuspensionStatus}
 */
public final class SuspensionStatusMarshaller extends EnumMarshaller {

    /** Default instance */
    public static final SuspensionStatusMarshaller instance = new SuspensionStatusMarshaller();

    /**
     * Constructor.
     */
    private SuspensionStatusMarshaller() {
        super(SuspensionStatus.class);
    }

    @Override
    public SuspensionStatus[] createArray(int length) {
        // Gives the base enum marshaller a typed SuspensionStatus array of the requested length.
        return new SuspensionStatus[length];
    }

    /** Writes the ordinal of the value */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Because the ordinal is what gets stored, binary data written before the constants are
        // reordered decodes to different values afterwards.
        stream.writeInt(SuspensionStatus.class.cast(value).ordinal());
    }

    @Override
    public SuspensionStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // There is no bounds check, so a negative int, or one at or above values().length, throws
        // ArrayIndexOutOfBoundsException.
        return SuspensionStatus.values()[stream.readInt()];
    }

    /** Writes the name of the value */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(SuspensionStatus.class.cast(value).name());
    }

    @Override
    public SuspensionStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The text must equal a constant name, as toXml writes it; any other text makes valueOf
        // throw IllegalArgumentException.
        return SuspensionStatus.valueOf(stream.getValue());
    }
}
