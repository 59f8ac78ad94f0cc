/*
 * Converts SegmentPointType constants to and from an int ordinal for binary streams and the
 * constant name for XML text. SegmentPointIdMarshaller uses it through the shared instance to
 * encode its union discriminant.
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
import selveria.cfmu.cua.domain.atfcm.SegmentPointType;

public final class SegmentPointTypeMarshaller extends EnumMarshaller
{
    public static final SegmentPointTypeMarshaller instance = new SegmentPointTypeMarshaller();

    private SegmentPointTypeMarshaller()
    {
        super(SegmentPointType.class);
    }

    @Override
    public SegmentPointType[] createArray(int length)
    {
        return new SegmentPointType[length];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Writes the ordinal, so the declaration order of SegmentPointType fixes the binary codes
        // and also the discriminant codes written by SegmentPointIdMarshaller.
        stream.writeInt(SegmentPointType.class.cast(value).ordinal());
    }

    @Override
    public SegmentPointType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A read int outside the range of values() throws ArrayIndexOutOfBoundsException instead
        // of returning a constant.
        return SegmentPointType.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(SegmentPointType.class.cast(value).name());
    }

    @Override
    public SegmentPointType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Only an exact constant name is accepted; any other text makes valueOf throw
        // IllegalArgumentException.
        return SegmentPointType.valueOf(stream.getValue());
    }
}
