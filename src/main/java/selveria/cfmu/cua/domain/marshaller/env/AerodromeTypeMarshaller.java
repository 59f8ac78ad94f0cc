/*
 * Converts AerodromeType values for the marshalling framework: binary form is the ordinal as an
 * int, XML form is the constant name as node text. The private constructor leaves the static
 * instance as the only one, and the binary form ties stored data to the enum's declaration order.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.AerodromeType;

public final class AerodromeTypeMarshaller
    extends EnumMarshaller
{
    public static final AerodromeTypeMarshaller instance = new AerodromeTypeMarshaller();

    private AerodromeTypeMarshaller()
    {
        super(AerodromeType.class);
    }

    /**
     * Returns an AerodromeType[] of the given length, elements null; a plain Object[] could not be
     * cast to AerodromeType[].
     */
    public AerodromeType[] createArray(int length)
    {
        return new AerodromeType[length];
    }

    public void marshallValue(Object value,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // Null fails on ordinal(). An ordinal is only meaningful against the same constant order,
        // so adding constants anywhere but the end changes old data's meaning.
        stream.writeInt(AerodromeType.class.cast(value).ordinal());
    }

    public AerodromeType unmarshallValue(BinaryUnmarshaller<?> stream,
                                               UnmarshallingContext context)
    {
        // Out-of-range ints, including negatives, throw ArrayIndexOutOfBoundsException.
        return AerodromeType.values()[stream.readInt()];
    }

    public void toXml(Object value,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(AerodromeType.class.cast(value).name());
    }

    public AerodromeType fromXml(XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        // Unknown or differently cased text throws IllegalArgumentException.
        return AerodromeType.valueOf(stream.getValue());
    }
}
