/*
 * Encodes SubstitutionType constants through a single shared instance. Binary output is an int
 * ordinal, decoded by indexing values(). XML output is the constant name, decoded by valueOf.
 * Stored binary values depend on the order of declaration, so new constants must not shift
 * existing ordinals if old data is to read correctly.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.SubstitutionType;

/**
 * Enum marshaller for SubstitutionType. It writes the ordinal in binary and the constant name in XML.
 */
public final class SubstitutionTypeMarshaller extends EnumMarshaller {

    /**
     * The constructor is private, so this shared field is the only way to reach the marshaller.
     */
    public static final SubstitutionTypeMarshaller instance = new SubstitutionTypeMarshaller();

    private SubstitutionTypeMarshaller() {
        super(SubstitutionType.class);
    }

    @Override
    public SubstitutionType[] createArray(final int length) {
        return new SubstitutionType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Writes ordinal(), which is zero-based, so the first declared constant is written as 0.
        stream.writeInt(SubstitutionType.class.cast(value).ordinal());
    }

    @Override
    public SubstitutionType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Example: the int 1 gives the second declared constant. An out-of-range int throws
        // ArrayIndexOutOfBoundsException.
        return SubstitutionType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(SubstitutionType.class.cast(value).name());
    }

    @Override
    public SubstitutionType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Text that does not exactly match a constant name makes valueOf throw
        // IllegalArgumentException.
        return SubstitutionType.valueOf(stream.getValue());
    }

}
