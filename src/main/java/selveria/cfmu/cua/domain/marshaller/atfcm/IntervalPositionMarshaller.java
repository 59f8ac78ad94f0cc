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
import selveria.cfmu.cua.domain.atfcm.IntervalPosition;

/**
 * Marshaller for IntervalPosition enumerated type
 *
 */
public final class IntervalPositionMarshaller extends EnumMarshaller {

    /**
     * Single shared instance; the constructor is private.
     */
    public static final IntervalPositionMarshaller instance = new IntervalPositionMarshaller();
    
    private IntervalPositionMarshaller() {
    	super(IntervalPosition.class);
    }

    /**
     * Creates a new IntervalPosition array instance for the underlying enumerated type
     * @param length the array length
     * @return the array instance
     * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#createArray(int)
     */
    public IntervalPosition[] createArray(int length) {
    	return new IntervalPosition[length];
    }

    /**
     * Marshalls a IntervalPosition instance to an IEM stream<br>
     * The IntervalPosition enumerated literal ordinal is written as a 32-bit integer
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    	// The ordinal is written as a 32-bit int, so the IntervalPosition constant order is part
    	// of the stream format. Adding constants anywhere but the end shifts existing values.
    	stream.writeInt(IntervalPosition.class.cast(value).ordinal());
    }

    /**
     * Unmarshalls a IntervalPosition instance from an IEM stream
     * @param stream the binary stream the ordinal is unmarshalled from
     * @param context the initial context object for the whole bulk unmarshalling operation
     * @return the unmarshalled IntervalPosition instance
     */
    public IntervalPosition unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Inverse of marshallValue. A value below 0 or at least values().length throws
        // ArrayIndexOutOfBoundsException.
        return IntervalPosition.values()[stream.readInt()];
    }

    /**
     * Serializes the IntervalPosition instance as a string of character to an XML stream
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        // The name is used here, so XML depends on constant names and binary depends on their
        // order.
        stream.setValue(IntervalPosition.class.cast(value).name());
    }
    
    /**
     * Unserializes a IntervalPosition instance from an XML stream
     * @param stream the XML stream the IntervalPosition field is unserialized from
     * @param context the initial context object for the whole bulk unserialization operation
     * @return the unserialized IntervalPosition instance
     */
    public IntervalPosition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Case-sensitive lookup. An unknown name throws IllegalArgumentException and a null value
        // throws NullPointerException.
        return IntervalPosition.valueOf(stream.getValue());
    }

}
