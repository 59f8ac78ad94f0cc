/*
 * Converts ENVBackendSet constants. The binary form is the constant's ordinal written as an int,
 * and the XML form is the constant's name written as the element's text value.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.ENVBackendSet;

public final class ENVBackendSetMarshaller extends EnumMarshaller
{
    ////////////////////////////// Marshaller instance ///////////////////////////

    public static final ENVBackendSetMarshaller instance = new ENVBackendSetMarshaller();

    private ENVBackendSetMarshaller()
    {
        super(ENVBackendSet.class);
    }

    public ENVBackendSet[] createArray(final int length)
    {
        return new ENVBackendSet[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        // An ordinal is written, so the binary format depends on the order in which the constants
        // are declared.
        stream.writeInt(ENVBackendSet.class.cast(value).ordinal());
    }

    public ENVBackendSet unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        // Indexes values() with the int that was read. For example, a constant written as 1 reads
        // back as values()[1]. Any int outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException.
        return ENVBackendSet.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        stream.setValue(ENVBackendSet.class.cast(value).name());
    }

    public ENVBackendSet fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        // valueOf needs the exact constant name and throws IllegalArgumentException for any other
        // text.
        return ENVBackendSet.valueOf(stream.getValue());
    }
}
