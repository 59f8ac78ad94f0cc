/*
 * Converts FPPBackendSet constants. Binary form is the ordinal written as an int, and XML form is
 * the constant name as element text.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.FPPBackendSet;

public final class FPPBackendSetMarshaller extends EnumMarshaller
{
    ////////////////////////////// Marshaller instance ///////////////////////////

    public static final FPPBackendSetMarshaller instance = new FPPBackendSetMarshaller();

    private FPPBackendSetMarshaller()
    {
        super(FPPBackendSet.class);
    }

    public FPPBackendSet[] createArray(final int length)
    {
        return new FPPBackendSet[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        // Because the ordinal is written, the stored data depends on the order in which the
        // constants are declared.
        stream.writeInt(FPPBackendSet.class.cast(value).ordinal());
    }

    public FPPBackendSet unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        // Maps the read int back by position in values(). For example, 2 gives the third declared
        // constant. An out-of-range int throws ArrayIndexOutOfBoundsException.
        return FPPBackendSet.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        stream.setValue(FPPBackendSet.class.cast(value).name());
    }

    public FPPBackendSet fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        // Only exact constant names are accepted; anything else makes valueOf throw
        // IllegalArgumentException.
        return FPPBackendSet.valueOf(stream.getValue());
    }
}
