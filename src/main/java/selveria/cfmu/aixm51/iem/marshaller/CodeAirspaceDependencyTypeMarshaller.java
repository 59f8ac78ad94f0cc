/*
 * Turns CodeAirspaceDependencyType constants into binary ints and XML text and back again, through
 * one shared instance. The int is the constant's declaration position and the text is its exact
 * name. A stream written with one enum layout decodes correctly only against that same layout.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeAirspaceDependencyType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class CodeAirspaceDependencyTypeMarshaller extends EnumMarshaller {

    public static final CodeAirspaceDependencyTypeMarshaller instance = new CodeAirspaceDependencyTypeMarshaller();


    private CodeAirspaceDependencyTypeMarshaller() {
        super(CodeAirspaceDependencyType.class);
    }

	public CodeAirspaceDependencyType[] createArray(int length) {
        // Gives a typed, null-filled CodeAirspaceDependencyType array of the requested length.
        return new CodeAirspaceDependencyType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Encodes by ordinal only, so two builds that declare constants in different orders
        // disagree on every value after the change point.
        stream.writeInt(CodeAirspaceDependencyType.class.cast(value).ordinal());
    }

    public CodeAirspaceDependencyType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The read int indexes values() directly; an out-of-range int throws
        // ArrayIndexOutOfBoundsException.
        return CodeAirspaceDependencyType.values()[stream.readInt()];
    }


    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(CodeAirspaceDependencyType.class.cast(value).name());
    }
    public CodeAirspaceDependencyType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf accepts only exact constant names and throws IllegalArgumentException for
        // anything else, including surrounding whitespace.
        return CodeAirspaceDependencyType.valueOf(stream.getValue());
    }

}
