/*
 * Converts StandardProfileValidationError constants to and from a binary int, which is the
 * ordinal, and an XML text value, which is the constant name.
 */
package selveria.cfmu.flight.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.StandardProfileValidationError;

public final class StandardProfileValidationErrorMarshaller extends EnumMarshaller {

    public static final StandardProfileValidationErrorMarshaller instance = new StandardProfileValidationErrorMarshaller();

    private StandardProfileValidationErrorMarshaller() {
        super(StandardProfileValidationError.class);
    }

    /**
     * Creates a typed array of the given length for array handling.
     */
    public StandardProfileValidationError[] createArray(int length) {
        return new StandardProfileValidationError[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal depends on declaration order, so reordering or inserting constants changes
        // what stored binary data decodes to, while XML names are not affected.
        stream.writeInt(StandardProfileValidationError.class.cast(value).ordinal());
    }

    public StandardProfileValidationError unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Any int outside the range from 0 to values().length minus 1 throws
        // ArrayIndexOutOfBoundsException.
        return StandardProfileValidationError.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(StandardProfileValidationError.class.cast(value).name());
    }

    public StandardProfileValidationError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf matches the exact, case-sensitive name and throws IllegalArgumentException for
        // any other text.
        return StandardProfileValidationError.valueOf(stream.getValue());
    }

}
