/*
 * Maps each TimeOfDayType constant to its int ordinal in binary streams and to its constant name
 * as XML text. One shared instance does this work, and its constructor is private so that no other
 * instance can be created.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeOfDayType;

/**
 * Marshaller for enum <code>selveria.cfmu.cua.domain.TimeOfDayType</code>.
 * <p>Values are written by ordinal in binary form and by name in XML.</p>
 */

public final class TimeOfDayTypeMarshaller extends EnumMarshaller {

    public static final TimeOfDayTypeMarshaller instance = new TimeOfDayTypeMarshaller();

    private TimeOfDayTypeMarshaller() {
        super(TimeOfDayType.class);
    }

    /**
     * {@inheritDoc}
     */
    public TimeOfDayType[] createArray(int length) {
        // Returns a TimeOfDayType array of the requested length with every slot null.
        return new TimeOfDayType[length];
    }

//----- Binary serialisation methods ------------------------------------------

    /**
     * {@inheritDoc}
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal follows declaration order, so reordering or inserting TimeOfDayType
        // constants changes what earlier binary data decodes to. For example, the third constant
        // is written as 2.
        stream.writeInt(TimeOfDayType.class.cast(value).ordinal());
    }

    /**
     * {@inheritDoc}
     */
    public TimeOfDayType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int read is used as an index into values(). A number outside 0 to values().length -
        // 1 throws ArrayIndexOutOfBoundsException.
        return TimeOfDayType.values()[stream.readInt()];
    }

//----- XML serialisation methods ---------------------------------------------

    /**
     * {@inheritDoc}
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(TimeOfDayType.class.cast(value).name());
    }

    /**
     * {@inheritDoc}
     */
    public TimeOfDayType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs the exact constant name; any other text, including surrounding whitespace,
        // throws IllegalArgumentException. Renaming a constant therefore breaks existing XML.
        return TimeOfDayType.valueOf(stream.getValue());
    }

}
