/*
 * Converts RetrieveStatus enum constants for the marshalling framework: the binary form is the
 * constant's ordinal as an int, and the XML form is the constant's name.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.RetrieveStatus;

public final class RetrieveStatusMarshaller extends EnumMarshaller {
    public static final RetrieveStatusMarshaller instance = new RetrieveStatusMarshaller();

    private RetrieveStatusMarshaller() {
        super(RetrieveStatus.class);
    }

    @Override
    public RetrieveStatus[] createArray(final int length) {
        return new RetrieveStatus[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream,
            final MarshallingContext context) {
        // Because the ordinal is stored, adding constants anywhere but the end, or reordering
        // them, changes how existing binary data decodes.
        stream.writeInt(RetrieveStatus.class.cast(value).ordinal());
    }

    @Override
    public RetrieveStatus unmarshallValue(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // For example, int 1 decodes to the second constant; an out-of-range int throws
        // ArrayIndexOutOfBoundsException.
        return RetrieveStatus.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(RetrieveStatus.class.cast(value).name());
    }

    @Override
    public RetrieveStatus fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Text must match a constant name exactly, including case, or valueOf throws
        // IllegalArgumentException.
        return RetrieveStatus.valueOf(stream.getValue());
    }
}
