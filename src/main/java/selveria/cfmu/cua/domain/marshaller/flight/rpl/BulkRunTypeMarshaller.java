/*
 * Converts BulkRunType enum values to and from a binary int and an XML text value;
 * BulkRunMarshaller wraps the instance in an EnumTypeMarshaller for its bulkRunType field. The
 * binary form uses the constant's ordinal and XML uses its name, so reordering constants changes
 * the meaning of binary data and renaming them breaks existing XML.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.BulkRunType;

public final class BulkRunTypeMarshaller extends EnumMarshaller
{
    /**
     * Single shared instance; the private constructor prevents any other.
     */
    public static final BulkRunTypeMarshaller instance=new BulkRunTypeMarshaller();

    private BulkRunTypeMarshaller()
    {
        super(BulkRunType.class);
    }

    /**
     * @return a new array with the component type being this class target type
     * @param length the array length
     */
    public BulkRunType[] createArray(int length)
    {
        // Gives callers a typed BulkRunType array of the requested length.
        return new BulkRunType[length];
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ObjectMarshaller#marshallValue(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, MarshallingContext)
     */
    public void marshallValue(Object value,BinaryMarshaller<?> stream,MarshallingContext context)
    {
        // Writes the ordinal: the first constant is written as 0, the third as 2.
        stream.writeInt(BulkRunType.class.cast(value).ordinal());
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ObjectMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, UnmarshallingContext)
     */
    public BulkRunType unmarshallValue(BinaryUnmarshaller<?> stream,UnmarshallingContext context)
    {
        // Indexes values() with the int read; a value outside 0 to values().length-1 throws
        // ArrayIndexOutOfBoundsException.
        return (BulkRunType.values())[stream.readInt()];
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ObjectMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    public void toXml(Object value,XmlMarshaller stream,XmlMarshallingContext context)
    {
        stream.setValue(BulkRunType.class.cast(value).name());
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ObjectMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    public BulkRunType fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
    {
        // valueOf needs the exact constant name, case included; any other text throws
        // IllegalArgumentException.
        return BulkRunType.valueOf(stream.getValue());
    }
}
