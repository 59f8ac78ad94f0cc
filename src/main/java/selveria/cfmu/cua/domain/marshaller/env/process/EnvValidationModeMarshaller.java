/*
 * Maps EnvValidationMode values to their ordinal int in binary and to the constant name in XML,
 * through a single shared instance behind a private constructor. Because the binary code is the
 * ordinal, adding, removing or reordering constants changes the meaning of stored data, while
 * renaming one breaks reading of existing XML.
 */
package selveria.cfmu.cua.domain.marshaller.env.process;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.process.EnvValidationMode;

public final class EnvValidationModeMarshaller extends EnumMarshaller {

    public static final EnvValidationModeMarshaller instance = new EnvValidationModeMarshaller();

    private EnvValidationModeMarshaller() {
        super(EnvValidationMode.class);
    }

    /**
     * Returns a typed array of the requested length instead of an Object[].
     */
    public EnvValidationMode[] createArray(int length) {
        return new EnvValidationMode[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(EnvValidationMode.class.cast(value).ordinal());
    }

    public EnvValidationMode unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // An int outside 0 to values().length minus one throws ArrayIndexOutOfBoundsException.
        // Example: ordinal 1 written by marshallValue reads back as values()[1], the same
        // constant.
        return EnvValidationMode.values()[stream.readInt()];
    }

    public void toXml(final Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(EnvValidationMode.class.cast(value).name());
    }

    public EnvValidationMode fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // An unknown or differently cased name makes valueOf throw IllegalArgumentException.
        return EnvValidationMode.valueOf(stream.getValue());
    }
}
