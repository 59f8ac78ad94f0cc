/*
 * Serialises CodeOrganisationType constants as an int ordinal in binary and as the constant name
 * in XML, and deserialises both back to constants. Writer and reader must agree on the constant
 * order for binary data and on the names for XML.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.aixm51.iem.CodeOrganisationType;

/**
 * Enum marshaller for CodeOrganisationType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeOrganisationTypeMarshaller extends EnumMarshaller {

    /**
     * Shared singleton used wherever this enum is marshalled.
     */
    public static final CodeOrganisationTypeMarshaller instance = new CodeOrganisationTypeMarshaller();

    private CodeOrganisationTypeMarshaller() {
        // Supplies CodeOrganisationType.class to the EnumMarshaller base.
        super(CodeOrganisationType.class);
    }

    @Override
    public CodeOrganisationType[] createArray(final int length) {
        // Elements start null; a negative length throws NegativeArraySizeException.
        return new CodeOrganisationType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The int is the constant's position in the declaration, so moving a constant changes its
        // encoding. A null value throws NullPointerException.
        stream.writeInt(CodeOrganisationType.class.cast(value).ordinal());
    }

    @Override
    public CodeOrganisationType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Any int that is not a valid position in values() throws ArrayIndexOutOfBoundsException.
        return CodeOrganisationType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeOrganisationType.class.cast(value).name());
    }

    @Override
    public CodeOrganisationType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Requires the exact constant name, and throws IllegalArgumentException when no constant
        // matches.
        return CodeOrganisationType.valueOf(stream.getValue());
    }

}
