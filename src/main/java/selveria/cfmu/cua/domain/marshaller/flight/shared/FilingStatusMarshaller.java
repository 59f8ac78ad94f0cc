/*
 * Maps FilingStatus constants to an int ordinal in binary streams and to the constant name as XML
 * text, through one shared instance that cannot be subclassed.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FilingStatus;

public final class FilingStatusMarshaller extends EnumMarshaller {

    public static final FilingStatusMarshaller instance = new FilingStatusMarshaller();

    private FilingStatusMarshaller() {
        super(FilingStatus.class);
    }

    @Override
    public FilingStatus[] createArray(int n) {
        // Gives a typed FilingStatus[] of length n for callers that need a correctly typed array.
        return new FilingStatus[n];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        // The number written is the declaration position, counted from zero. Moving or adding
        // constants therefore changes how data written earlier is read back.
        stream.writeInt(FilingStatus.class.cast(value).ordinal());
    }

    @Override
    public FilingStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Indexes values() directly, so a negative or too large int from the stream throws
        // ArrayIndexOutOfBoundsException.
        return FilingStatus.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(FilingStatus.class.cast(value).name());
    }

    @Override
    public FilingStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The XML text must equal a constant name exactly; any other text makes valueOf throw
        // IllegalArgumentException.
        return FilingStatus.valueOf(stream.getValue());
    }
}
