/*
 * Converts AddressType values for the marshalling framework: the binary form is the constant's
 * ordinal written as an int, and the XML form is the constant's name set as the node's value. The
 * private constructor leaves the static instance as the only one.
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
import selveria.cfmu.cua.domain.env.AddressType;

public final class AddressTypeMarshaller
    extends EnumMarshaller
{
    public static final AddressTypeMarshaller instance = new AddressTypeMarshaller();

    private AddressTypeMarshaller()
    {
        super(AddressType.class);
    }

    public AddressType[] createArray(int length)
    {
        return new AddressType[length];
    }

    public void marshallValue(Object value,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // A null value passes the cast but fails on ordinal(). Adding or reordering constants
        // shifts ordinals, so data written earlier would decode to other constants.
        stream.writeInt(AddressType.class.cast(value).ordinal());
    }

    public AddressType unmarshallValue(BinaryUnmarshaller<?> stream,
                                               UnmarshallingContext context)
    {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; with four
        // constants, 3 gives the last one and 4 fails.
        return AddressType.values()[stream.readInt()];
    }

    public void toXml(Object value,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(AddressType.class.cast(value).name());
    }

    public AddressType fromXml(XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        // valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException for anything else.
        return AddressType.valueOf(stream.getValue());
    }
}
