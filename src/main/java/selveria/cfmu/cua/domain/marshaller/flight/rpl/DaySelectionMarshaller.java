/*
 * Converts DaySelection enum values to and from a binary int and an XML text value;
 * DaysOfTheWeekMarshaller wraps the single instance in an EnumTypeMarshaller for each of its seven
 * day fields. Binary data stores the ordinal and XML stores the constant name, so reordering
 * constants changes what stored binary data means and renaming them breaks existing XML.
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
import selveria.cfmu.cua.domain.flight.rpl.DaySelection;

public final class DaySelectionMarshaller extends EnumMarshaller
{
    /**
     * Only instance; the constructor is private.
     */
    public static final DaySelectionMarshaller instance=new DaySelectionMarshaller();

    private DaySelectionMarshaller()
    {
        super(DaySelection.class);
    }

    /**
     * @return a new array with the component type being this class target type
     * @param length the array length
     */
    public DaySelection[] createArray(int length)
    {
        // Gives callers a typed DaySelection array of the requested length.
        return new DaySelection[length];
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ObjectMarshaller#marshallValue(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, MarshallingContext)
     */
    public void marshallValue(Object value,BinaryMarshaller<?> stream,MarshallingContext context)
    {
        // Ordinal encoding: the first constant is written as 0 and the second as 1.
        stream.writeInt(DaySelection.class.cast(value).ordinal());
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ObjectMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, UnmarshallingContext)
     */
    public DaySelection unmarshallValue(BinaryUnmarshaller<?> stream,UnmarshallingContext context)
    {
        // An int outside the range of values() throws ArrayIndexOutOfBoundsException rather than
        // yielding a value.
        return (DaySelection.values())[stream.readInt()];
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ObjectMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    public void toXml(Object value,XmlMarshaller stream,XmlMarshallingContext context)
    {
        stream.setValue(DaySelection.class.cast(value).name());
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ObjectMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    public DaySelection fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
    {
        // Matches the exact constant name, case included; other text throws
        // IllegalArgumentException.
        return DaySelection.valueOf(stream.getValue());
    }
}
