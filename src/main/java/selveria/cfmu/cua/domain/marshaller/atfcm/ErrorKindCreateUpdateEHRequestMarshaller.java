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
import selveria.cfmu.cua.domain.atfcm.ErrorKindCreateUpdateEHRequest;

/**
 * Marshals ErrorKindCreateUpdateEHRequest as its ordinal in binary form and as its constant name
 * in XML. Reordering constants therefore breaks stored binary data, and renaming them breaks XML.
 */
public final class ErrorKindCreateUpdateEHRequestMarshaller extends EnumMarshaller {

    public static final ErrorKindCreateUpdateEHRequestMarshaller instance = new ErrorKindCreateUpdateEHRequestMarshaller();

    private ErrorKindCreateUpdateEHRequestMarshaller() {
        super(ErrorKindCreateUpdateEHRequest.class);
    }

    @Override
    public ErrorKindCreateUpdateEHRequest[] createArray(int length) {
        return new ErrorKindCreateUpdateEHRequest[length];
    }

    @Override
    public void marshallValue(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        // A null value passes the cast and then fails on ordinal(); a value of another type fails
        // the cast.
        stream.writeInt(((ErrorKindCreateUpdateEHRequest) (ErrorKindCreateUpdateEHRequest.class.cast(obj))).ordinal());
    }

    @Override
    public ErrorKindCreateUpdateEHRequest unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside the constant range throws ArrayIndexOutOfBoundsException.
        return ErrorKindCreateUpdateEHRequest.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(((ErrorKindCreateUpdateEHRequest) (ErrorKindCreateUpdateEHRequest.class.cast(obj))).name());
    }

    @Override
    public ErrorKindCreateUpdateEHRequest fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Unknown or misspelt names throw IllegalArgumentException.
        return ErrorKindCreateUpdateEHRequest.valueOf(stream.getValue());
    }
}
