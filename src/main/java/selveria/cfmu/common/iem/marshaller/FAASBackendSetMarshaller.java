/*
 * Converts FAASBackendSet constants. In binary a constant travels as its ordinal int, and in XML
 * it travels as its name set as the element text.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.FAASBackendSet;

public final class FAASBackendSetMarshaller extends EnumMarshaller
{
    ////////////////////////////// Marshaller instance ///////////////////////////

    public static final FAASBackendSetMarshaller instance = new FAASBackendSetMarshaller();

    private FAASBackendSetMarshaller()
    {
        super(FAASBackendSet.class);
    }

    public FAASBackendSet[] createArray(final int length)
    {
        return new FAASBackendSet[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        // Writing the ordinal ties the binary data to the declaration order of the constants, so
        // inserting or reordering constants changes how existing data is read.
        stream.writeInt(FAASBackendSet.class.cast(value).ordinal());
    }

    public FAASBackendSet unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        // Inverse of marshallValue: an int n becomes values()[n]. For example, 0 gives the first
        // declared constant. A value at or beyond the constant count throws
        // ArrayIndexOutOfBoundsException.
        return FAASBackendSet.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        stream.setValue(FAASBackendSet.class.cast(value).name());
    }

    public FAASBackendSet fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        // The text must match a constant name exactly, otherwise valueOf throws
        // IllegalArgumentException.
        return FAASBackendSet.valueOf(stream.getValue());
    }
}
