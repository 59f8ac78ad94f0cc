/*
 * Converts ProcessingPhase enum values for the binary stream as their ordinal int, and for XML as
 * their constant name. Example: the first constant is written as 0, and reading 0 returns
 * values()[0]. Binary data therefore depends on the declaration order of the constants, so
 * reordering or inserting them changes how stored ints decode, while XML depends only on the
 * names.
 */
package selveria.cfmu.adr.iem.marshaller.castar;

import selveria.cfmu.adr.iem.castar.ProcessingPhase;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class ProcessingPhaseMarshaller extends EnumMarshaller {
    public static final ProcessingPhaseMarshaller instance = new ProcessingPhaseMarshaller();

    private ProcessingPhaseMarshaller() {
        super(ProcessingPhase.class);
    }

    /**
     * Returns a ProcessingPhase array of the requested length with every slot null.
     */
    public ProcessingPhase[] createArray(final int length) {
        return new ProcessingPhase[length];
    }

    // Binary Marshalling
    public void marshallValue(final Object object,
                                 final BinaryMarshaller<?> stream,
                                 final MarshallingContext context) {

        final ProcessingPhase value = ProcessingPhase.class.cast(object);
        stream.writeInt(value.ordinal());
    }

    public ProcessingPhase unmarshallValue(final BinaryUnmarshaller<?> stream,
                             final UnmarshallingContext context) {
        // An int below 0 or at least values().length throws ArrayIndexOutOfBoundsException.
        return ProcessingPhase.values()[stream.readInt()];
    }

    // Xml Marshalling
    public void toXml(final Object object,
                         final XmlMarshaller stream,
                         final XmlMarshallingContext context) {

        final ProcessingPhase value = ProcessingPhase.class.cast(object);
        stream.setValue(value.name());
    }

    public ProcessingPhase fromXml(final XmlUnmarshaller stream,
                             final XmlUnmarshallingContext context) {

        // The text must match a constant name exactly, case included, or valueOf throws
        // IllegalArgumentException.
        return ProcessingPhase.valueOf(stream.getValue());
    }
}
