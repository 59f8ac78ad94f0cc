/*
 * Maps QRType values to their int ordinal in binary and to the constant's name in XML, through one
 * shared instance built by a private constructor. Stored binary data therefore depends on the
 * declaration order of QRType, and XML data on the constant names.
 */
package selveria.cfmu.cua.domain.marshaller.instr.qr;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.instr.qr.QRType;

/**
 * TypeMarshaller for enum QRType.
 */
public final class QRTypeMarshaller
    extends EnumMarshaller
{
    public static final QRTypeMarshaller instance = new QRTypeMarshaller();

    private QRTypeMarshaller() {
        super(QRType.class);
    }

    /**
     * Gives arrays of this type a QRType runtime component type instead of Object.
     */
    public QRType[] createArray(int length) {
        return new QRType[length];
    }

    /**
     * Marshall an object to a byte stream.
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream,
                            MarshallingContext context)
    {
        // The third declared constant, for example, is written as 2, so reordering or inserting
        // constants in QRType changes what stored numbers mean.
        stream.writeInt(QRType.class.cast(value).ordinal());
    }

    /**
     * Unmarshall an object of the appropriate type from a byte stream.
     */
    public QRType unmarshallValue(BinaryUnmarshaller<?> stream,
                                                  UnmarshallingContext context)
    {
        // A number outside 0 to values().length minus 1 throws ArrayIndexOutOfBoundsException.
        return QRType.values()[stream.readInt()];
    }


    /**
     * Marshall an object to XML.
     */
    public void toXml(Object value, XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(QRType.class.cast(value).name());
    }

    /**
     * Unmarshall an object of the appropriate type from XML.
     */
    public QRType fromXml(XmlUnmarshaller stream,
                                    XmlUnmarshallingContext context)
    {
        // Matching is exact and case-sensitive; unknown text throws IllegalArgumentException,
        // which DiffMarshaller.attributeFromXml passes on because the node name itself resolved.
        return QRType.valueOf(stream.getValue());
    }
}
