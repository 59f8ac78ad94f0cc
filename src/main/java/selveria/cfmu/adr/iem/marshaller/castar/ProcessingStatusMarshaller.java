/*
 * Converts ProcessingStatus enum values for the binary stream as their ordinal int, and for XML as
 * their constant name. Example: the constant at index 1 of ProcessingStatus.values() is written as
 * 1 and read back as values()[1]. Because the binary form follows declaration order, reordering or
 * inserting constants changes how stored ints decode, while the XML form depends only on the
 * names.
 */
package selveria.cfmu.adr.iem.marshaller.castar;

import selveria.cfmu.adr.iem.castar.ProcessingStatus;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class ProcessingStatusMarshaller extends EnumMarshaller {
    public static final ProcessingStatusMarshaller instance = new ProcessingStatusMarshaller();

    private ProcessingStatusMarshaller() {
        super(ProcessingStatus.class);
    }

    /**
     * Returns a ProcessingStatus array of the requested length with every slot null.
     */
    public ProcessingStatus[] createArray(final int length) {
        return new ProcessingStatus[length];
    }

    // Binary Marshalling
    public void marshallValue(final Object object,
                                 final BinaryMarshaller<?> stream,
                                 final MarshallingContext context) {

        final ProcessingStatus value = ProcessingStatus.class.cast(object);
        stream.writeInt(value.ordinal());
    }

    public ProcessingStatus unmarshallValue(final BinaryUnmarshaller<?> stream,
                             final UnmarshallingContext context) {
        // An int below 0 or at least values().length throws ArrayIndexOutOfBoundsException.
        return ProcessingStatus.values()[stream.readInt()];
    }

    // Xml Marshalling
    public void toXml(final Object object,
                         final XmlMarshaller stream,
                         final XmlMarshallingContext context) {

        final ProcessingStatus value = ProcessingStatus.class.cast(object);
        stream.setValue(value.name());
    }

    public ProcessingStatus fromXml(final XmlUnmarshaller stream,
                             final XmlUnmarshallingContext context) {

        // The text must match a constant name exactly, case included, or valueOf throws
        // IllegalArgumentException.
        return ProcessingStatus.valueOf(stream.getValue());
    }
}
