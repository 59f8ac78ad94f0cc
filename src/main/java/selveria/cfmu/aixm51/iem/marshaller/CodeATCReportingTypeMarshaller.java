/*
 * Converts CodeATCReportingType constants to and from a binary int and an XML text value, through
 * one shared instance. The binary form is the constant's ordinal and the XML form is its name, so
 * the reading side must have the same constant order and spelling as the writing side.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeATCReportingType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class CodeATCReportingTypeMarshaller extends EnumMarshaller {

    public static final CodeATCReportingTypeMarshaller instance = new CodeATCReportingTypeMarshaller();


    private CodeATCReportingTypeMarshaller() {
        super(CodeATCReportingType.class);
    }

	public CodeATCReportingType[] createArray(int length) {
        return new CodeATCReportingType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Ordinal 0 is the first declared constant; inserting or reordering constants changes what
        // previously written data decodes to.
        stream.writeInt(CodeATCReportingType.class.cast(value).ordinal());
    }

    public CodeATCReportingType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; values()
        // builds a fresh array on every call.
        return CodeATCReportingType.values()[stream.readInt()];
    }


    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(CodeATCReportingType.class.cast(value).name());
    }
    public CodeATCReportingType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The text must match a constant name exactly, case included, or valueOf throws
        // IllegalArgumentException.
        return CodeATCReportingType.valueOf(stream.getValue());
    }

}
