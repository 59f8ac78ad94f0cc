package selveria.cfmu.cua.domain.marshaller.flight.shared;

/**
 * Type Marshaller for enum type SysParamType.
 */
public final class SysParamTypeMarshaller extends selveria.cfmu.common.iem.marshaller.EnumMarshaller {

    /**
     * Singular instance of the marshaller.
     */
    public static final SysParamTypeMarshaller instance = new SysParamTypeMarshaller();

    /**
     * Private to ensure singleton.
     */
    private SysParamTypeMarshaller() {
        // The private constructor makes instance the only SysParamTypeMarshaller, bound to the
        // SysParamType enum class.
        super(selveria.cfmu.cua.domain.flight.shared.SysParamType.class);
    }

    /**
     * Create an empty array of given length for elements of this type.
     * @param length  the length of the array to create
     * @return  a newly created array
     */
    public selveria.cfmu.cua.domain.flight.shared.SysParamType[] createArray(final int length) {
        return new selveria.cfmu.cua.domain.flight.shared.SysParamType[length];
    }

    /**
     * Write the ordinal of the value to the binary stream.
     */
    public void marshallValue(final Object value, final  selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream, final selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        // The binary form is the ordinal, so inserting or reordering constants changes what
        // existing streams decode to. A null value or one that is not a SysParamType fails here.
        stream.writeInt(selveria.cfmu.cua.domain.flight.shared.SysParamType.class.cast(value).ordinal());
    }

    /**
     * Read an ordinal from the binary stream and return the matching constant.
     */
    public selveria.cfmu.cua.domain.flight.shared.SysParamType unmarshallValue(final  selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException, because
        // no range check is made first.
        return selveria.cfmu.cua.domain.flight.shared.SysParamType.values()[stream.readInt()];
    }

    /**
     * Write the name of the value as the node value.
     */
    public void toXml(final Object value, final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        stream.setValue(selveria.cfmu.cua.domain.flight.shared.SysParamType.class.cast(value).name());
    }

    /**
     * Return the constant named by the node value.
     */
    public selveria.cfmu.cua.domain.flight.shared.SysParamType fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        // The XML form is the constant name, so renaming a constant breaks stored XML even where
        // the binary form still reads. An unknown name throws IllegalArgumentException.
        return selveria.cfmu.cua.domain.flight.shared.SysParamType.valueOf(stream.getValue());
    }
}
