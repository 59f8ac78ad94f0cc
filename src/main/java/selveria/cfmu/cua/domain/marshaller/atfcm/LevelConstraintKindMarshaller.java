/*
 * Maps LevelConstraintKind constants to their int ordinal in the binary stream and to their
 * constant name in XML, and creates typed arrays of this enum.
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
import selveria.cfmu.cua.domain.atfcm.LevelConstraintKind;

public final class LevelConstraintKindMarshaller extends EnumMarshaller {

    /**
     * The only instance; the constructor is private.
     */
    public static final LevelConstraintKindMarshaller instance = new LevelConstraintKindMarshaller();

    private LevelConstraintKindMarshaller() {
        super(LevelConstraintKind.class);
    }

    @Override
    public LevelConstraintKind[] createArray(final int length) {
        return new LevelConstraintKind[length];
    }

    public void marshallValue(final Object target, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Writes the declaration position, so the first constant writes 0; reordering constants
        // changes the meaning of stored data.
        stream.writeInt(LevelConstraintKind.class.cast(target).ordinal());
    }

    @Override
    public LevelConstraintKind unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The read int indexes values(); a value outside 0 to values().length - 1 throws
        // ArrayIndexOutOfBoundsException.
        return LevelConstraintKind.values()[stream.readInt()];
    }

    public void toXml(final Object target, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(LevelConstraintKind.class.cast(target).name());
    }

    @Override
    public LevelConstraintKind fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Text that is not an exact, case-sensitive constant name makes valueOf throw
        // IllegalArgumentException.
        return LevelConstraintKind.valueOf(stream.getValue());
    }
}
