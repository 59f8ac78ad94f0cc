/*
 * Represents CodePointUsageType constants as ordinals in binary streams and as names in XML, and
 * restores them with an index lookup or a name lookup. The two forms are not interchangeable.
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
import selveria.cfmu.aixm51.iem.CodePointUsageType;

/**
 * Enum marshaller for CodePointUsageType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodePointUsageTypeMarshaller extends EnumMarshaller {

    /**
     * The single instance; no other can be built because the constructor is private.
     */
    public static final CodePointUsageTypeMarshaller instance = new CodePointUsageTypeMarshaller();

    private CodePointUsageTypeMarshaller() {
        // Associates this marshaller with CodePointUsageType.
        super(CodePointUsageType.class);
    }

    @Override
    public CodePointUsageType[] createArray(final int length) {
        // Returns an array of null elements sized by length.
        return new CodePointUsageType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Class.cast throws ClassCastException for another type. The second declared constant is
        // written as 1, the fifth as 4.
        stream.writeInt(CodePointUsageType.class.cast(value).ordinal());
    }

    @Override
    public CodePointUsageType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Indexes values() with the stored int; an index that is negative or too large throws
        // ArrayIndexOutOfBoundsException.
        return CodePointUsageType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodePointUsageType.class.cast(value).name());
    }

    @Override
    public CodePointUsageType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // The name must match a constant exactly, including case, or IllegalArgumentException is
        // thrown.
        return CodePointUsageType.valueOf(stream.getValue());
    }

}
