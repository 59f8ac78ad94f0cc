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
import selveria.cfmu.cua.domain.flight.shared.SsrWithoutPressureAltitude;

/**
 * Class providing marshalling and unmarshalling capabilities for enum type of type
 * selveria.cfmu.cua.domain.flight.shared.SsrWithoutPressureAltitude
 * This class provides marshalling capabilities in binary and xml format for enum types instances of
 * {@link selveria.cfmu.cua.domain.flight.shared.SsrWithoutPressureAltitude} class.
 * It also provides unmarshalling capabilities from binary and xml representation to a
 * {@link selveria.cfmu.cua.domain.flight.shared.SsrWithoutPressureAltitude} instance.
 */

public final class SsrWithoutPressureAltitudeMarshaller extends EnumMarshaller {
    /**
     * Singleton instance of the binary marshaller
     */
    final public static SsrWithoutPressureAltitudeMarshaller instance = new SsrWithoutPressureAltitudeMarshaller();

    /**
     * Private constructor for singleton instance
     */
    private SsrWithoutPressureAltitudeMarshaller() {
        // The constructor is private, so the static instance is the only one.
        super(SsrWithoutPressureAltitude.class);
    }

    /**
     * Creates an array of enum values
     *
     * @param length size of the array to create
     * @return array of size length
     */
    public SsrWithoutPressureAltitude[] createArray(int length) {
        return new SsrWithoutPressureAltitude[length];
    }

    /**
     * Marshall an object instance into a stream
     *
     * @param object  the object to marshall
     * @param stream  a binary marshaller
     * @param context a marshalling context
     */

    public void marshallValue(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        SsrWithoutPressureAltitude value = SsrWithoutPressureAltitude.class.cast(object);
        // The binary form is the ordinal, so inserting, removing or reordering enum constants
        // changes what already-stored data decodes to.
        stream.writeInt(value.ordinal());
    }

    /**
     * Unmarshall an object instance from a stream
     *
     * @param stream  a binary unmarshaller
     * @param context a unmarshalling context
     * @return the unmarshalled object from the stream
     */
    public SsrWithoutPressureAltitude unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An ordinal outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; no
        // range check is done here.
        return SsrWithoutPressureAltitude.values()[stream.readInt()];
    }


    /**
     * Marshall an object instance into a stream
     *
     * @param object  the object to marshall
     * @param stream  a xml marshaller
     * @param context a marshalling context
     */
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        SsrWithoutPressureAltitude value = SsrWithoutPressureAltitude.class.cast(object);
        // The XML form is the constant name, so renaming a constant breaks reading of existing
        // XML, while reordering constants does not.
        stream.setValue(value.name());
    }

    /**
     * Unmarshall an object instance from a stream
     *
     * @param stream  a xml unmarshaller
     * @param context a unmarshalling context
     * @return the unmarshalled object from the stream
     */
    public SsrWithoutPressureAltitude fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Text matching no constant name throws IllegalArgumentException, and the match is
        // case-sensitive.
        return SsrWithoutPressureAltitude.valueOf(stream.getValue());
    }

}
