/*
 * Converts AerodromeControlType values for the marshalling framework, using the constant's ordinal
 * as a binary int and its name as XML node text. Since the constructor is private, code uses the
 * static instance. Renaming a constant breaks XML round trips, and changing declaration order
 * breaks binary ones.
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
import selveria.cfmu.cua.domain.env.AerodromeControlType;

public final class AerodromeControlTypeMarshaller
    extends EnumMarshaller
{
    public static final AerodromeControlTypeMarshaller instance = new AerodromeControlTypeMarshaller();

    private AerodromeControlTypeMarshaller()
    {
        super(AerodromeControlType.class);
    }

    /**
     * Supplies a correctly typed AerodromeControlType[] whose elements start null, so it can be
     * cast to that array type.
     */
    public AerodromeControlType[] createArray(int length)
    {
        return new AerodromeControlType[length];
    }

    public void marshallValue(Object value,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // value must be a non-null AerodromeControlType; a null passes the cast and then fails on
        // ordinal(), and another type fails the cast with ClassCastException.
        stream.writeInt(AerodromeControlType.class.cast(value).ordinal());
    }

    public AerodromeControlType unmarshallValue(BinaryUnmarshaller<?> stream,
                                               UnmarshallingContext context)
    {
        // The int read must lie in 0 to values().length - 1; anything else throws
        // ArrayIndexOutOfBoundsException.
        return AerodromeControlType.values()[stream.readInt()];
    }

    public void toXml(Object value,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(AerodromeControlType.class.cast(value).name());
    }

    public AerodromeControlType fromXml(XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        // Name matching is exact and case-sensitive; a mismatch throws IllegalArgumentException.
        return AerodromeControlType.valueOf(stream.getValue());
    }
}
