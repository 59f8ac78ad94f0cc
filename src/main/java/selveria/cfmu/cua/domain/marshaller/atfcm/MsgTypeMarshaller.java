/*
 * Converts MsgType enum values by position in binary form and by constant name in XML. Reordering
 * the MsgType constants therefore changes how stored binary values are read back, and renaming a
 * constant breaks existing XML.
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
import selveria.cfmu.cua.domain.atfcm.MsgType;

public final class MsgTypeMarshaller extends EnumMarshaller
{
    public static final MsgTypeMarshaller instance = new MsgTypeMarshaller();

    /**
     * Private, so the singleton is the only instance.
     */
    private MsgTypeMarshaller()
    {
        super(MsgType.class);
    }

    @Override
    public MsgType[] createArray(int length)
    {
        // Gives array marshallers a typed MsgType[] rather than Object[].
        return new MsgType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Writes the constant's position; for example, the third constant is written as 2.
        stream.writeInt(MsgType.class.cast(value).ordinal());
    }

    @Override
    public MsgType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // An int outside the range of constants throws ArrayIndexOutOfBoundsException.
        return MsgType.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(MsgType.class.cast(value).name());
    }
    @Override
    public MsgType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf throws IllegalArgumentException for text that is not exactly a constant name.
        return MsgType.valueOf(stream.getValue());
    }
}
