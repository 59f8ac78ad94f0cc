/*
 * Maps CodeAircraftEngineNumberType values to a binary int and to XML text, and back again,
 * through a single shared instance. The binary path encodes the position of the constant in
 * declaration order, and the XML path encodes the constant's name. Both directions depend on the
 * enum declaration staying as it was when the data was written.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeAircraftEngineNumberType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class CodeAircraftEngineNumberTypeMarshaller extends EnumMarshaller {

    public static final CodeAircraftEngineNumberTypeMarshaller instance = new CodeAircraftEngineNumberTypeMarshaller();


    private CodeAircraftEngineNumberTypeMarshaller() {
        super(CodeAircraftEngineNumberType.class);
    }

	public CodeAircraftEngineNumberType[] createArray(int length) {
        // Gives callers a typed array for this enum; the elements start as null.
        return new CodeAircraftEngineNumberType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Writes the ordinal, for example 2 for the third declared constant.
        stream.writeInt(CodeAircraftEngineNumberType.class.cast(value).ordinal());
    }

    public CodeAircraftEngineNumberType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reverses marshallValue by indexing values(); a negative or too-large int throws
        // ArrayIndexOutOfBoundsException.
        return CodeAircraftEngineNumberType.values()[stream.readInt()];
    }


    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(CodeAircraftEngineNumberType.class.cast(value).name());
    }
    public CodeAircraftEngineNumberType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // A null value makes valueOf throw NullPointerException, and an unknown name makes it
        // throw IllegalArgumentException.
        return CodeAircraftEngineNumberType.valueOf(stream.getValue());
    }

}
