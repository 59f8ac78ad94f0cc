/*
 * Provides the binary and XML conversions for CodeProcedureAvailabilityType: the ordinal goes out
 * as an int and comes back through values(), and the name goes out as XML text and comes back
 * through valueOf. Stored data depends on declaration order for binary and on constant names for
 * XML.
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
import selveria.cfmu.aixm51.iem.CodeProcedureAvailabilityType;

/**
 * Enum marshaller for CodeProcedureAvailabilityType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeProcedureAvailabilityTypeMarshaller extends EnumMarshaller {

    /**
     * Singleton used by all callers.
     */
    public static final CodeProcedureAvailabilityTypeMarshaller instance = new CodeProcedureAvailabilityTypeMarshaller();

    private CodeProcedureAvailabilityTypeMarshaller() {
        // Hands the enum class to EnumMarshaller.
        super(CodeProcedureAvailabilityType.class);
    }

    @Override
    public CodeProcedureAvailabilityType[] createArray(final int length) {
        // Typed array with all slots null; a negative length throws NegativeArraySizeException.
        return new CodeProcedureAvailabilityType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Writes the declaration index, so inserting a new constant ahead of existing ones changes
        // the ints that earlier data refers to. A null value throws NullPointerException at
        // ordinal().
        stream.writeInt(CodeProcedureAvailabilityType.class.cast(value).ordinal());
    }

    @Override
    public CodeProcedureAvailabilityType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Turns the int back into a constant by position; an int with no matching position throws
        // ArrayIndexOutOfBoundsException.
        return CodeProcedureAvailabilityType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // Emits the exact constant name that fromXml parses back.
        stream.setValue(CodeProcedureAvailabilityType.class.cast(value).name());
    }

    @Override
    public CodeProcedureAvailabilityType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Unrecognised text, including a case mismatch, throws IllegalArgumentException.
        return CodeProcedureAvailabilityType.valueOf(stream.getValue());
    }

}
