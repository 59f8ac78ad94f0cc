/*
 * Converts DataSetListEntryKind enum values for both stream formats: binary stores the ordinal as
 * an int, and XML stores the constant name as the element text. Callers use the single shared
 * instance, since the constructor is private.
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
import selveria.cfmu.cua.domain.atfcm.DataSetListEntryKind;

/**
 * Enum marshaller for DataSetListEntryKind.
 */
public final class DataSetListEntryKindMarshaller extends EnumMarshaller {

    public static final DataSetListEntryKindMarshaller instance = new DataSetListEntryKindMarshaller();

    /**
     * Default constructor.
     */
    private DataSetListEntryKindMarshaller() {
        super(DataSetListEntryKind.class);
    }
    @Override
    public DataSetListEntryKind[] createArray(int length) {
        // Returns an empty typed array of the requested length.
        return new DataSetListEntryKind[length];
    }

    public void marshallValue(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Because the ordinal is written, adding or reordering DataSetListEntryKind constants
        // breaks decoding of data written earlier; index 0 always decodes as whichever constant is
        // declared first.
        stream.writeInt(DataSetListEntryKind.class.cast(o).ordinal());
    }

    @Override
    public DataSetListEntryKind unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // A negative or too-large index from the stream throws ArrayIndexOutOfBoundsException
        // rather than returning null.
        return DataSetListEntryKind.values()[stream.readInt()];
    }


    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(DataSetListEntryKind.class.cast(o).name());
    }

    @Override
    public DataSetListEntryKind fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Unknown or differently cased text makes valueOf throw IllegalArgumentException.
        return DataSetListEntryKind.valueOf(stream.getValue());
    }
}
