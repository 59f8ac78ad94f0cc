/*
 * Turns CodeStatusServiceType constants into an int ordinal for binary streams and into the
 * constant name for XML, then back via values() or valueOf. The two encodings differ, so data must
 * be read by the same path that wrote it.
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
import selveria.cfmu.aixm51.iem.CodeStatusServiceType;

/**
 * Enum marshaller for CodeStatusServiceType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeStatusServiceTypeMarshaller extends EnumMarshaller {

    /**
     * Sole instance, guarded by the private constructor.
     */
    public static final CodeStatusServiceTypeMarshaller instance = new CodeStatusServiceTypeMarshaller();

    private CodeStatusServiceTypeMarshaller() {
        // Identifies CodeStatusServiceType to the EnumMarshaller base.
        super(CodeStatusServiceType.class);
    }

    @Override
    public CodeStatusServiceType[] createArray(final int length) {
        // Returns an array of the given length with every slot null.
        return new CodeStatusServiceType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The ordinal is the constant's declaration index, so the second constant writes 1. A null
        // value throws NullPointerException at ordinal().
        stream.writeInt(CodeStatusServiceType.class.cast(value).ordinal());
    }

    @Override
    public CodeStatusServiceType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // An int that is negative or not below the number of constants throws
        // ArrayIndexOutOfBoundsException.
        return CodeStatusServiceType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeStatusServiceType.class.cast(value).name());
    }

    @Override
    public CodeStatusServiceType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Text must exactly match a constant name, including case, or IllegalArgumentException is
        // thrown.
        return CodeStatusServiceType.valueOf(stream.getValue());
    }

}
