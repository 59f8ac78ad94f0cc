/*
 * Converts WeekDay constants to their int ordinal in binary streams and to their name as XML text,
 * through one shared instance.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.WeekDay;

public final class WeekDayMarshaller extends EnumMarshaller {

    private WeekDayMarshaller() {
        super(WeekDay.class);
    }

    public WeekDay[] createArray(int length) {
        return new WeekDay[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal follows declaration order, so an ordinal of 0 is the first declared
        // constant, and reordering constants changes what stored data means.
        stream.writeInt(WeekDay.class.cast(value).ordinal());
    }

    public WeekDay unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside the declared range throws ArrayIndexOutOfBoundsException.
        return WeekDay.values()[stream.readInt()];
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(WeekDay.class.cast(value).name()); 
    }

    public WeekDay fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // An unmatched or differently cased name makes valueOf throw IllegalArgumentException.
        return WeekDay.valueOf(stream.getValue()); 
    }
    public static final WeekDayMarshaller instance = new WeekDayMarshaller();
}
