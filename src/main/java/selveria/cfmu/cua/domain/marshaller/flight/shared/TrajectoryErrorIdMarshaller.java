package selveria.cfmu.cua.domain.marshaller.flight.shared;

/**
 * Type Marshaller for enum type TrajectoryErrorId.
 */
public final class TrajectoryErrorIdMarshaller extends selveria.cfmu.common.iem.marshaller.EnumMarshaller {

    /**
     * Singular instance of the marshaller.
     */
    public static final TrajectoryErrorIdMarshaller instance = new TrajectoryErrorIdMarshaller();

    /**
     * Private to ensure singleton.
     */
    private TrajectoryErrorIdMarshaller() {
        // The private constructor makes instance the only TrajectoryErrorIdMarshaller, bound to
        // the TrajectoryErrorId enum class.
        super(selveria.cfmu.cua.domain.flight.shared.TrajectoryErrorId.class);
    }

    /**
     * Create an empty array of given length for elements of this type.
     * @param length  the length of the array to create
     * @return  a newly created array
     */
    public selveria.cfmu.cua.domain.flight.shared.TrajectoryErrorId[] createArray(final int length) {
        return new selveria.cfmu.cua.domain.flight.shared.TrajectoryErrorId[length];
    }

    /**
     * Write the ordinal of the value to the binary stream.
     */
    public void marshallValue(final Object value, final  selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream, final selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        // Binary data carries the ordinal, not the name. Inserting or reordering TrajectoryErrorId
        // constants silently remaps previously written values. A null value fails here.
        stream.writeInt(selveria.cfmu.cua.domain.flight.shared.TrajectoryErrorId.class.cast(value).ordinal());
    }

    /**
     * Read an ordinal from the binary stream and return the matching constant.
     */
    public selveria.cfmu.cua.domain.flight.shared.TrajectoryErrorId unmarshallValue(final  selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        // An out-of-range stored int throws ArrayIndexOutOfBoundsException instead of returning
        // null.
        return selveria.cfmu.cua.domain.flight.shared.TrajectoryErrorId.values()[stream.readInt()];
    }

    /**
     * Write the name of the value as the node value.
     */
    public void toXml(final Object value, final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        stream.setValue(selveria.cfmu.cua.domain.flight.shared.TrajectoryErrorId.class.cast(value).name());
    }

    /**
     * Return the constant named by the node value.
     */
    public selveria.cfmu.cua.domain.flight.shared.TrajectoryErrorId fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        // XML round-trips by name, so renaming a constant breaks existing XML. An unknown name
        // throws IllegalArgumentException.
        return selveria.cfmu.cua.domain.flight.shared.TrajectoryErrorId.valueOf(stream.getValue());
    }
}
