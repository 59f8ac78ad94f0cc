package selveria.cfmu.cua.domain.marshaller.qr;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.qr.QRStatus;

/**
 * This marshaller is used to transform a {@link QRStatus} to an XML document and vice versa.
 *
 */
public final class QRStatusMarshaller extends EnumMarshaller {

    /**
     * Instance of this marshaller
     */
    public static final QRStatusMarshaller instance = new QRStatusMarshaller();

    /**
     * Singleton
     */
    private QRStatusMarshaller() {
        // Binds this marshaller to QRStatus. The constructor is private, so the static instance is
        // the only one.
        super(QRStatus.class);
    }

    @Override
    public QRStatus[] createArray(int length) {
        return new QRStatus[length];
    }

    /**
     * Marshall an Object of type T into a binary stream using this marshaller
     *
     * @param value
     *            the object to transform in binary
     * @param stream
     *            the stream in which the data is to be produced
     * @param context
     *            the marshalling context
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary form is the constant's ordinal, so reordering or inserting QRStatus constants
        // changes how binary data already written is decoded.
        stream.writeInt(QRStatus.class.cast(value).ordinal());
    }

    /**
     * Unmarshall an Object of type T from a binary stream using this marshaller.
     *
     * @param stream
     *            the stream to unmarshall from
     * @param context
     *            the unmarshalling context
     * @return the unmarshalled T object
     */
    @Override
    public QRStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
            // A number outside 0 to QRStatus.values().length - 1 throws
            // ArrayIndexOutOfBoundsException instead of yielding a value.
            return QRStatus.values()[stream.readInt()];
    }

    /**
     * XML carries the constant's name, not its ordinal, so renaming a constant breaks reading
     * older XML while reordering does not. fromXml throws IllegalArgumentException on an unknown
     * name.
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(QRStatus.class.cast(value).name());
    }

    /**
     * Unmarshall an Object from an XML stream using this marshaller.
     *
     * @param stream
     *            the stream to unmarshall from
     * @param context
     *            the unmarshalling context
     * @return the unmarshalled Object
     */
    @Override
    public QRStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // its name is transmitted
        return QRStatus.valueOf(stream.getValue());
    }
}
