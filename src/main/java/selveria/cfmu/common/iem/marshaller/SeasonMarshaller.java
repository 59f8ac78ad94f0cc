/*
 * Maps Season constants to their int ordinal in binary streams and to their constant name in XML,
 * through one shared instance created by the private constructor.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.Season;

public final class SeasonMarshaller extends EnumMarshaller {

    private SeasonMarshaller() {
        super(Season.class);
    }

    public Season[] createArray(int length) {
        return new Season[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(Season.class.cast(value).ordinal());
    }

    public Season unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An ordinal of 1 decodes to the second declared constant, and a value past the last index
        // throws ArrayIndexOutOfBoundsException.
        return Season.values()[stream.readInt()];
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(Season.class.cast(value).name()); 
    }

    public Season fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Text that matches no constant name exactly, including a different letter case, makes
        // valueOf throw IllegalArgumentException.
        return Season.valueOf(stream.getValue()); 
    }
    public static final SeasonMarshaller instance = new SeasonMarshaller();
}
