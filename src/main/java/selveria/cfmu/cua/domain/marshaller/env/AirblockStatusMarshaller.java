/*
 * Converts AirblockStatus values for the marshalling framework, with the ordinal written as an int
 * in binary and the constant name set as XML node text. Both formats come straight from the enum,
 * so its declaration order fixes the binary codes and its names fix the XML text. The private
 * constructor leaves the static instance as the only one.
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
import selveria.cfmu.cua.domain.env.AirblockStatus;

public final class AirblockStatusMarshaller
    extends EnumMarshaller
{
    public static final AirblockStatusMarshaller instance = new AirblockStatusMarshaller();

    private AirblockStatusMarshaller()
    {
        super(AirblockStatus.class);
    }

    /**
     * Gives a typed AirblockStatus[] of the given length, elements null, since a plain Object[]
     * could not be cast to that type.
     */
    public AirblockStatus[] createArray(int length)
    {
        return new AirblockStatus[length];
    }

    public void marshallValue(Object value,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // Null fails on ordinal(). With three constants the codes are 0, 1 and 2, and inserting
        // one in front would shift the meaning of every stored code.
        stream.writeInt(AirblockStatus.class.cast(value).ordinal());
    }

    public AirblockStatus unmarshallValue(BinaryUnmarshaller<?> stream,
                                               UnmarshallingContext context)
    {
        // A code outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return AirblockStatus.values()[stream.readInt()];
    }

    public void toXml(Object value,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(AirblockStatus.class.cast(value).name());
    }

    public AirblockStatus fromXml(XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        // Requires the exact constant name; anything else throws IllegalArgumentException.
        return AirblockStatus.valueOf(stream.getValue());
    }
}
