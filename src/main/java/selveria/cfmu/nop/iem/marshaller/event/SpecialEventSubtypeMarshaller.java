/*
 * Encodes SpecialEventSubtype values as the constant's ordinal int for binary streams and as its
 * name for XML, and decodes both back to the same constant. One static instance is created at
 * class load, and the private constructor hands the enum class to EnumMarshaller.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.SpecialEventSubtype;

public final class SpecialEventSubtypeMarshaller extends EnumMarshaller {

    public static final SpecialEventSubtypeMarshaller instance = new SpecialEventSubtypeMarshaller();

    private SpecialEventSubtypeMarshaller() {
        super(SpecialEventSubtype.class);
    }

    @Override
    public SpecialEventSubtype[] createArray(int length) {
        return new SpecialEventSubtype[length];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Any value that is not a SpecialEventSubtype throws ClassCastException. The code written
        // is the zero-based declaration position.
        stream.writeInt(SpecialEventSubtype.class.cast(value).ordinal());
    }

    @Override
    public SpecialEventSubtype unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Decoding indexes values() with the raw int. A code from a stream written with a
        // different constant order gives the wrong constant, and an out-of-range code throws
        // ArrayIndexOutOfBoundsException.
        return SpecialEventSubtype.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(SpecialEventSubtype.class.cast(value).name());
    }

    @Override
    public SpecialEventSubtype fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Matching is case-sensitive, and text that names no constant throws
        // IllegalArgumentException.
        return SpecialEventSubtype.valueOf(stream.getValue());
    }

}
