package selveria.cfmu.cua.domain.marshaller.flight.shared;

/**
 * Type Marshaller for enum type WakeTurbulenceCategory.
 */
public final class WakeTurbulenceCategoryMarshaller extends selveria.cfmu.common.iem.marshaller.EnumMarshaller {

    /**
     * Singular instance of the marshaller.
     */
    public static final WakeTurbulenceCategoryMarshaller instance = new WakeTurbulenceCategoryMarshaller();

    /**
     * Private to ensure singleton.
     */
    private WakeTurbulenceCategoryMarshaller() {
        // The private constructor makes instance the only WakeTurbulenceCategoryMarshaller, bound
        // to the WakeTurbulenceCategory enum class.
        super(selveria.cfmu.cua.domain.flight.shared.WakeTurbulenceCategory.class);
    }

    /**
     * Create an empty array of given length for elements of this type.
     * @param length  the length of the array to create
     * @return  a newly created array
     */
    public selveria.cfmu.cua.domain.flight.shared.WakeTurbulenceCategory[] createArray(final int length) {
        return new selveria.cfmu.cua.domain.flight.shared.WakeTurbulenceCategory[length];
    }

    /**
     * Write the ordinal of the value to the binary stream.
     */
    public void marshallValue(final Object value, final  selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream, final selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        // The binary form is the ordinal, so the declaration order of WakeTurbulenceCategory
        // constants is part of the stored format. A null or wrongly typed value fails here.
        stream.writeInt(selveria.cfmu.cua.domain.flight.shared.WakeTurbulenceCategory.class.cast(value).ordinal());
    }

    /**
     * Read an ordinal from the binary stream and return the matching constant.
     */
    public selveria.cfmu.cua.domain.flight.shared.WakeTurbulenceCategory unmarshallValue(final  selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        // A stored int below zero or at least values().length throws
        // ArrayIndexOutOfBoundsException. Nothing maps it to a default.
        return selveria.cfmu.cua.domain.flight.shared.WakeTurbulenceCategory.values()[stream.readInt()];
    }

    /**
     * Write the name of the value as the node value.
     */
    public void toXml(final Object value, final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        stream.setValue(selveria.cfmu.cua.domain.flight.shared.WakeTurbulenceCategory.class.cast(value).name());
    }

    /**
     * Return the constant named by the node value.
     */
    public selveria.cfmu.cua.domain.flight.shared.WakeTurbulenceCategory fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        // XML stores constant names, so renaming a constant breaks existing XML. An unknown name
        // makes valueOf throw IllegalArgumentException.
        return selveria.cfmu.cua.domain.flight.shared.WakeTurbulenceCategory.valueOf(stream.getValue());
    }
}
