package selveria.cfmu.cua.domain.marshaller.flight.shared;

/**
 * Type Marshaller for enum type TrafficType.
 */
public final class TrafficTypeMarshaller extends selveria.cfmu.common.iem.marshaller.EnumMarshaller {

    /**
     * Singular instance of the marshaller.
     */
    public static final TrafficTypeMarshaller instance = new TrafficTypeMarshaller();

    /**
     * Private to ensure singleton.
     */
    private TrafficTypeMarshaller() {
        // The private constructor makes instance the only TrafficTypeMarshaller, bound to the
        // TrafficType enum class.
        super(selveria.cfmu.cua.domain.flight.shared.TrafficType.class);
    }

    /**
     * Create an empty array of given length for elements of this type.
     * @param length  the length of the array to create
     * @return  a newly created array
     */
    public selveria.cfmu.cua.domain.flight.shared.TrafficType[] createArray(final int length) {
        return new selveria.cfmu.cua.domain.flight.shared.TrafficType[length];
    }

    /**
     * Write the ordinal of the value to the binary stream.
     */
    public void marshallValue(final Object value, final  selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream, final selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        // The ordinal is written, so adding or reordering TrafficType constants changes the
        // meaning of existing binary data. Passing null or another type fails here.
        stream.writeInt(selveria.cfmu.cua.domain.flight.shared.TrafficType.class.cast(value).ordinal());
    }

    /**
     * Read an ordinal from the binary stream and return the matching constant.
     */
    public selveria.cfmu.cua.domain.flight.shared.TrafficType unmarshallValue(final  selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        // An ordinal of values().length or more, or a negative one, throws
        // ArrayIndexOutOfBoundsException.
        return selveria.cfmu.cua.domain.flight.shared.TrafficType.values()[stream.readInt()];
    }

    /**
     * Write the name of the value as the node value.
     */
    public void toXml(final Object value, final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        stream.setValue(selveria.cfmu.cua.domain.flight.shared.TrafficType.class.cast(value).name());
    }

    /**
     * Return the constant named by the node value.
     */
    public selveria.cfmu.cua.domain.flight.shared.TrafficType fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        // The XML form relies on constant names. A renamed or unknown name throws
        // IllegalArgumentException from valueOf.
        return selveria.cfmu.cua.domain.flight.shared.TrafficType.valueOf(stream.getValue());
    }
}
