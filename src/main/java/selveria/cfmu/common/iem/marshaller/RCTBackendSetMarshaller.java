/*
 * Converts RCTBackendSet enum constants for the marshalling framework: the binary form is the
 * constant's ordinal as an int, and the XML form is the constant's name.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.RCTBackendSet;

public final class RCTBackendSetMarshaller extends EnumMarshaller {
    public static final RCTBackendSetMarshaller instance = new RCTBackendSetMarshaller();

    private RCTBackendSetMarshaller() {
        super(RCTBackendSet.class);
    }

    @Override
    public RCTBackendSet[] createArray(final int length) {
        return new RCTBackendSet[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream,
            final MarshallingContext context) {
        // Because the ordinal is stored, adding constants anywhere but the end, or reordering
        // them, changes how existing binary data decodes.
        stream.writeInt(RCTBackendSet.class.cast(value).ordinal());
    }

    @Override
    public RCTBackendSet unmarshallValue(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // For example, int 0 decodes to the first constant; an out-of-range int throws
        // ArrayIndexOutOfBoundsException.
        return RCTBackendSet.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(RCTBackendSet.class.cast(value).name());
    }

    @Override
    public RCTBackendSet fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Text must match a constant name exactly, including case, or valueOf throws
        // IllegalArgumentException.
        return RCTBackendSet.valueOf(stream.getValue());
    }
}
