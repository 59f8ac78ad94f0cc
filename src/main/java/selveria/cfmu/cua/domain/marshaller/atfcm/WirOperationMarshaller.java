/*
 * Converts WirOperation enum values for binary and XML, writing the constant's ordinal as an int
 * in binary and its name as text in XML, and reversing each on read.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.WirOperation;

/**
 * Definition for class WirOperationMarshaller
 */
public final class WirOperationMarshaller extends EnumMarshaller
{
    /**
     * Sole instance; the constructor is private.
     */
    public static final WirOperationMarshaller instance = new WirOperationMarshaller();

    private WirOperationMarshaller() {
        super(WirOperation.class);
    }

    @Override
    public WirOperation[] createArray(int length)
    {
        // Gives an array of WirOperation of the requested length rather than a generic one; a
        // negative length throws NegativeArraySizeException.
        return new WirOperation[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Ties the binary form to declaration order, so adding a constant ahead of others shifts
        // the meaning of stored ordinals.
        stream.writeInt(WirOperation.class.cast(value).ordinal());
    }

    @Override
    public WirOperation unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // values() is indexed directly, so an int below zero or at least the constant count throws
        // ArrayIndexOutOfBoundsException.
        return WirOperation.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(WirOperation.class.cast(value).name());
    }

    @Override
    public WirOperation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Expects the exact, case-sensitive constant name that toXml wrote; any other text throws
        // IllegalArgumentException.
        return WirOperation.valueOf(stream.getValue());
    }

}
