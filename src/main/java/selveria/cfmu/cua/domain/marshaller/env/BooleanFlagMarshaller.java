/*
 * Encodes BooleanFlag constants as their ordinal int in binary and as their name in XML, and
 * decodes both, through the single shared instance.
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
import selveria.cfmu.cua.domain.env.BooleanFlag;

/**
 * Marshaller for enum type BooleanFlag.
 */
public final class BooleanFlagMarshaller extends EnumMarshaller {

    /**
     * Instance of marshaller.
     */
    public static final BooleanFlagMarshaller instance = new BooleanFlagMarshaller();

    private BooleanFlagMarshaller() {
        // Passes BooleanFlag.class to the superclass constructor, which ties this marshaller to
        // that enum.
        super(BooleanFlag.class);
    }

    @Override
    public BooleanFlag[] createArray(final int length) {
        return new BooleanFlag[length];
    }

    public void marshallValue(final Object o,
        final BinaryMarshaller<?> stream,
        final MarshallingContext context) {
        // For example, the first declared constant is written as 0 and the second as 1; the number
        // is the constant's position in the declaration, not a boolean value.
        stream.writeInt(BooleanFlag.class.cast(o).ordinal());
    }

    @Override
    public BooleanFlag unmarshallValue(
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context) {
        // Reading depends on the declaration order being unchanged since the data was written; an
        // int with no matching constant raises ArrayIndexOutOfBoundsException.
        return BooleanFlag.values()[stream.readInt()];
    }

    public void toXml(final Object o,
        final XmlMarshaller stream,
        final XmlMarshallingContext context) {
        stream.setValue(BooleanFlag.class.cast(o).name());
    }

    @Override
    public BooleanFlag fromXml(final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context) {
        // Requires the exact constant name that toXml wrote; anything else makes valueOf throw
        // IllegalArgumentException.
        return BooleanFlag.valueOf(stream.getValue());
    }
}
