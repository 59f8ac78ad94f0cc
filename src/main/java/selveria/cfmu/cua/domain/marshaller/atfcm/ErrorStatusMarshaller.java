package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ErrorStatus;

/**
 * The binary form is the ErrorStatus ordinal and the XML form is the constant name, so both the
 * order and the names of the constants are part of the formats.
 */
public final class ErrorStatusMarshaller extends EnumMarshaller {

    public static final ErrorStatusMarshaller instance = new ErrorStatusMarshaller();

    private ErrorStatusMarshaller() {
        super(ErrorStatus.class);
    }

    @Override
    public ErrorStatus[] createArray(int length) {
        return new ErrorStatus[length];
    }

    @Override
    public void marshallValue(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(((ErrorStatus) (ErrorStatus.class.cast(obj))).ordinal());
    }

    @Override
    public ErrorStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads back the index written by marshallValue; a value not below values().length throws.
        return ErrorStatus.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(((ErrorStatus) (ErrorStatus.class.cast(obj))).name());
    }

    @Override
    public ErrorStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf rejects any text that is not an exact constant name.
        return ErrorStatus.valueOf(stream.getValue());
    }
}
