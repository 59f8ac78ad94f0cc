/*
 * Serialises CodeAirportHeliportType constants through one shared instance, as an int ordinal for
 * binary streams and as the constant's name for XML text, with matching readers for each form.
 * Because the binary form depends on declaration order and the XML form on spelling, changing
 * either in the enum changes how existing data is decoded.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeAirportHeliportType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class CodeAirportHeliportTypeMarshaller extends EnumMarshaller {

    public static final CodeAirportHeliportTypeMarshaller instance = new CodeAirportHeliportTypeMarshaller();


    private CodeAirportHeliportTypeMarshaller() {
        super(CodeAirportHeliportType.class);
    }

	public CodeAirportHeliportType[] createArray(int length) {
        // Allocates a CodeAirportHeliportType array of the given length with null slots; a
        // negative length throws NegativeArraySizeException.
        return new CodeAirportHeliportType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Writes one int per value, equal to its ordinal, for example 1 for the second declared
        // constant.
        stream.writeInt(CodeAirportHeliportType.class.cast(value).ordinal());
    }

    public CodeAirportHeliportType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Looks up the constant whose ordinal equals the int read; values outside the declared
        // range throw ArrayIndexOutOfBoundsException.
        return CodeAirportHeliportType.values()[stream.readInt()];
    }


    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(CodeAirportHeliportType.class.cast(value).name());
    }
    public CodeAirportHeliportType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The XML text must equal a constant name exactly, or valueOf throws
        // IllegalArgumentException.
        return CodeAirportHeliportType.valueOf(stream.getValue());
    }

}
