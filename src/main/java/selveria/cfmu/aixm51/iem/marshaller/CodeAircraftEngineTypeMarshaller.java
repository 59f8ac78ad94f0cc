/*
 * Encodes CodeAircraftEngineType constants as an ordinal int in binary streams and as the constant
 * name in XML, and decodes both forms back, through one shared instance. Renaming a constant
 * breaks XML read-back, and reordering constants breaks binary read-back.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeAircraftEngineType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class CodeAircraftEngineTypeMarshaller extends EnumMarshaller {

    public static final CodeAircraftEngineTypeMarshaller instance = new CodeAircraftEngineTypeMarshaller();


    private CodeAircraftEngineTypeMarshaller() {
        super(CodeAircraftEngineType.class);
    }

	public CodeAircraftEngineType[] createArray(int length) {
        // Returns a typed CodeAircraftEngineType array of the requested length, with every slot
        // null.
        return new CodeAircraftEngineType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // A cast failure throws ClassCastException when the value is not a CodeAircraftEngineType,
        // and a null value throws NullPointerException at ordinal().
        stream.writeInt(CodeAircraftEngineType.class.cast(value).ordinal());
    }

    public CodeAircraftEngineType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int read is used directly as an index into values(); for an enum with four
        // constants, only 0 to 3 succeed.
        return CodeAircraftEngineType.values()[stream.readInt()];
    }


    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(CodeAircraftEngineType.class.cast(value).name());
    }
    public CodeAircraftEngineType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Name lookup is exact and case-sensitive; any other text throws IllegalArgumentException.
        return CodeAircraftEngineType.valueOf(stream.getValue());
    }

}
