/*
 * Reads and writes CodeAircraftType constants in two forms, through a single shared instance: the
 * ordinal as an int on the binary stream, and the constant name as XML text. Data written by one
 * build reads back correctly only if the enum's constant order and names are unchanged.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeAircraftType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class CodeAircraftTypeMarshaller extends EnumMarshaller {

    public static final CodeAircraftTypeMarshaller instance = new CodeAircraftTypeMarshaller();


    private CodeAircraftTypeMarshaller() {
        super(CodeAircraftType.class);
    }

	public CodeAircraftType[] createArray(int length) {
        // Supplies a correctly typed array, so callers need no reflection to build one; its
        // elements start as null.
        return new CodeAircraftType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal depends only on declaration order, so the first constant is always written
        // as 0.
        stream.writeInt(CodeAircraftType.class.cast(value).ordinal());
    }

    public CodeAircraftType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An index past the last constant throws ArrayIndexOutOfBoundsException instead of
        // returning null.
        return CodeAircraftType.values()[stream.readInt()];
    }


    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(CodeAircraftType.class.cast(value).name());
    }
    public CodeAircraftType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Any text that is not an exact constant name throws IllegalArgumentException from
        // valueOf.
        return CodeAircraftType.valueOf(stream.getValue());
    }

}
