/*
 * Turns CodeFeatureUsageType constants into an ordinal int for binary output and into the constant
 * name for XML output, and turns both back into constants. Changing the enum's constant order
 * breaks stored binary data, and renaming a constant breaks stored XML.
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
import selveria.cfmu.aixm51.iem.CodeFeatureUsageType;

/**
 * Enum marshaller for CodeFeatureUsageType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeFeatureUsageTypeMarshaller extends EnumMarshaller {

    /**
     * Only instance; the private constructor enforces this.
     */
    public static final CodeFeatureUsageTypeMarshaller instance = new CodeFeatureUsageTypeMarshaller();

    private CodeFeatureUsageTypeMarshaller() {
        // Tells EnumMarshaller which enum type it marshals.
        super(CodeFeatureUsageType.class);
    }

    @Override
    public CodeFeatureUsageType[] createArray(final int length) {
        // A new array of the given length, filled with nulls.
        return new CodeFeatureUsageType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Writes the zero-based declaration index, so with constants A, B, C the constant B is
        // written as 1.
        stream.writeInt(CodeFeatureUsageType.class.cast(value).ordinal());
    }

    @Override
    public CodeFeatureUsageType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Uses the int just read as an index into values(); values outside 0 to length - 1 throw
        // ArrayIndexOutOfBoundsException.
        return CodeFeatureUsageType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // The XML text is exactly the Java constant name, which fromXml expects back.
        stream.setValue(CodeFeatureUsageType.class.cast(value).name());
    }

    @Override
    public CodeFeatureUsageType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf is case-sensitive and throws IllegalArgumentException for text that matches no
        // constant.
        return CodeFeatureUsageType.valueOf(stream.getValue());
    }

}
