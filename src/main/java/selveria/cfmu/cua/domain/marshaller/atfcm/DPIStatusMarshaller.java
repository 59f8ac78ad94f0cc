/*
 * Converts DPIStatus enum values to and from a binary int ordinal and an XML text value holding
 * the constant name, through the single shared instance.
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
import selveria.cfmu.cua.domain.atfcm.DPIStatus;

/**
 * Enum marshaller for DPIStatus.
 */
public final class DPIStatusMarshaller extends EnumMarshaller {

    public static final DPIStatusMarshaller instance = new DPIStatusMarshaller();

    /**
     * Default constructor.
     */
    private DPIStatusMarshaller() {
        super(DPIStatus.class);
    }
    @Override
    public DPIStatus[] createArray(int length) {
        // Lets generic code build typed DPIStatus arrays.
        return new DPIStatus[length];
    }

    public void marshallValue(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Binary form is the ordinal. Reordering or inserting DPIStatus constants changes which
        // constant a stored number means; for example, 2 is always read as the third constant.
        stream.writeInt(DPIStatus.class.cast(o).ordinal());
    }

    @Override
    public DPIStatus unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // An int below 0 or at least values().length throws ArrayIndexOutOfBoundsException.
        return DPIStatus.values()[stream.readInt()];
    }


    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(DPIStatus.class.cast(o).name());
    }

    @Override
    public DPIStatus fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // The text must match a constant name exactly, including case; otherwise valueOf throws
        // IllegalArgumentException.
        return DPIStatus.valueOf(stream.getValue());
    }
}
