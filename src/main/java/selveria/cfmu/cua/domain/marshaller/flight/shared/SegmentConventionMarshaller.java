/*
 * Converts SegmentConvention enum values to and from binary and XML through the one shared
 * instance behind a private constructor. In binary form each value is written as its ordinal and
 * read back by indexing values(), so the order of the constants fixes the encoding. In XML form
 * the constant's name is written and read back with valueOf, so the names fix the encoding there.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.SegmentConvention;

public final class SegmentConventionMarshaller
    extends EnumMarshaller
{
    public static final SegmentConventionMarshaller instance = new SegmentConventionMarshaller();
    
    private SegmentConventionMarshaller()
    {
        super(SegmentConvention.class);
    }
    
    /**
     * This gives a typed SegmentConvention[] where the marshalling framework asks for an array of
     * this enum.
     */
    public SegmentConvention[] createArray(int length)
    {
        return new SegmentConvention[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
       stream.writeInt(SegmentConvention.class.cast(value).ordinal());
    }
    
    public SegmentConvention unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // This reverses marshallValue: an int of 1 gives values()[1], and a negative or too large
        // int throws ArrayIndexOutOfBoundsException.
        return SegmentConvention.values()[stream.readInt()];
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(SegmentConvention.class.cast(value).name());
    }
    
    public SegmentConvention fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf matches the text against constant names case-sensitively and throws
        // IllegalArgumentException on no match.
        return SegmentConvention.valueOf(stream.getValue());
    }
}
