/*
 * Reads and writes SetOfAerodromeCategoryType constants through one shared instance. In binary
 * each constant becomes its ordinal as an int and is rebuilt by indexing values(). In XML it
 * becomes its name and is rebuilt with valueOf. Because of this, the constant order fixes the
 * binary meaning and the constant names fix the XML meaning.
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
import selveria.cfmu.cua.domain.env.SetOfAerodromeCategoryType;

/**
 * Enum marshaller for SetOfAerodromeCategoryType. It writes the ordinal in binary and the constant name in XML.
 */
public final class SetOfAerodromeCategoryTypeMarshaller extends EnumMarshaller {

    /**
     * The constructor is private, so this field holds the only instance.
     */
    public static final SetOfAerodromeCategoryTypeMarshaller instance = new SetOfAerodromeCategoryTypeMarshaller();

    private SetOfAerodromeCategoryTypeMarshaller() {
        super(SetOfAerodromeCategoryType.class);
    }

    @Override
    public SetOfAerodromeCategoryType[] createArray(final int length) {
        // Every slot of the new array starts as null. A negative length throws
        // NegativeArraySizeException.
        return new SetOfAerodromeCategoryType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Class.cast throws ClassCastException for a value of another type, and a null value fails
        // at ordinal() with NullPointerException.
        stream.writeInt(SetOfAerodromeCategoryType.class.cast(value).ordinal());
    }

    @Override
    public SetOfAerodromeCategoryType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Example: 2 maps to the third declared constant. An int outside the valid index range
        // throws ArrayIndexOutOfBoundsException.
        return SetOfAerodromeCategoryType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(SetOfAerodromeCategoryType.class.cast(value).name());
    }

    @Override
    public SetOfAerodromeCategoryType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf throws IllegalArgumentException for unmatched text and NullPointerException for
        // null.
        return SetOfAerodromeCategoryType.valueOf(stream.getValue());
    }

}
