/*
 * Converts RPLBackendSet enum constants for the marshalling framework: the binary form is the
 * constant's ordinal as an int, and the XML form is the constant's name.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.RPLBackendSet;

public final class RPLBackendSetMarshaller extends EnumMarshaller {
    public static final RPLBackendSetMarshaller instance = new RPLBackendSetMarshaller();

    private RPLBackendSetMarshaller() {
        super(RPLBackendSet.class);
    }

    @Override
    public RPLBackendSet[] createArray(final int length) {
        return new RPLBackendSet[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream,
            final MarshallingContext context) {
        // Because the ordinal is stored, adding constants anywhere but the end, or reordering
        // them, changes how existing binary data decodes.
        stream.writeInt(RPLBackendSet.class.cast(value).ordinal());
    }

    @Override
    public RPLBackendSet unmarshallValue(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // For example, int 2 decodes to the third constant; an out-of-range int throws
        // ArrayIndexOutOfBoundsException.
        return RPLBackendSet.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(RPLBackendSet.class.cast(value).name());
    }

    @Override
    public RPLBackendSet fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Text must match a constant name exactly, including case, or valueOf throws
        // IllegalArgumentException.
        return RPLBackendSet.valueOf(stream.getValue());
    }
}
