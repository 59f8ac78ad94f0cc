/*
 * Converts ValueOrEmpty constants to their int ordinal in binary streams and to their constant
 * name as XML text, through one shared instance created by the private constructor.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.ValueOrEmpty;

public final class ValueOrEmptyMarshaller extends EnumMarshaller {

    private ValueOrEmptyMarshaller() {
        super(ValueOrEmpty.class);
    }

    public ValueOrEmpty[] createArray(int length) {
        return new ValueOrEmpty[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary value depends on declaration order, so reordering constants changes how
        // stored ints decode.
        stream.writeInt(ValueOrEmpty.class.cast(value).ordinal());
    }

    public ValueOrEmpty unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int beyond the declared constants throws ArrayIndexOutOfBoundsException.
        return ValueOrEmpty.values()[stream.readInt()];
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(ValueOrEmpty.class.cast(value).name()); 
    }

    public ValueOrEmpty fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Text that matches no constant name exactly makes valueOf throw IllegalArgumentException.
        return ValueOrEmpty.valueOf(stream.getValue()); 
    }
    public static final ValueOrEmptyMarshaller instance = new ValueOrEmptyMarshaller();
}
