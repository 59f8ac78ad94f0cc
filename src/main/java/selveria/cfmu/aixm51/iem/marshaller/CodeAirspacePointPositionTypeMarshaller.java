/*
 * Handles CodeAirspacePointPositionType constants for both stream kinds through a single shared
 * instance, writing an ordinal int to binary streams and the constant name to XML, then reversing
 * each mapping on read. Decoding is exact, so any change to the enum's order or names alters how
 * earlier output is read.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeAirspacePointPositionType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class CodeAirspacePointPositionTypeMarshaller extends EnumMarshaller {

    public static final CodeAirspacePointPositionTypeMarshaller instance = new CodeAirspacePointPositionTypeMarshaller();


    private CodeAirspacePointPositionTypeMarshaller() {
        super(CodeAirspacePointPositionType.class);
    }

	public CodeAirspacePointPositionType[] createArray(int length) {
        // Creates a CodeAirspacePointPositionType array of the given length; each element is null
        // until filled.
        return new CodeAirspacePointPositionType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Writes the ordinal after casting, for example 0 for the first declared constant and 1
        // for the second.
        stream.writeInt(CodeAirspacePointPositionType.class.cast(value).ordinal());
    }

    public CodeAirspacePointPositionType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Inverse of marshallValue; an int that is not a valid index into values() throws
        // ArrayIndexOutOfBoundsException.
        return CodeAirspacePointPositionType.values()[stream.readInt()];
    }


    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(CodeAirspacePointPositionType.class.cast(value).name());
    }
    public CodeAirspacePointPositionType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The node text is resolved by exact, case-sensitive name; unknown text throws
        // IllegalArgumentException, and a null value throws NullPointerException.
        return CodeAirspacePointPositionType.valueOf(stream.getValue());
    }

}
