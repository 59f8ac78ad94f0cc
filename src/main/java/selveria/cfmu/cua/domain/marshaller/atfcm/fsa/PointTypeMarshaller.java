/*
 * Encodes PointType values as their ordinal int in binary and as their constant name in XML.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm.fsa;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.fsa.PointType;

/**
 Marshaller for enum selveria.cfmu.cua.domain.atfcm.fsa.PointType
 */
public final class PointTypeMarshaller extends EnumMarshaller {

    /**
     * Singleton
     */
    public static final PointTypeMarshaller instance = new PointTypeMarshaller();

    private PointTypeMarshaller() {
        super(PointType.class);
    }

    @Override
    public PointType[] createArray(int size) {
        return new PointType[size];
    }


    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The wire value is the constant's declaration position. Reordering or inserting PointType
        // constants therefore changes what existing binary data decodes to.
        stream.writeInt(PointType.class.cast(value).ordinal());
    }

    public PointType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // 0 decodes to the first declared constant. An int outside 0 to values().length - 1 throws
        // ArrayIndexOutOfBoundsException.
        return PointType.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(PointType.class.cast(value).name());
    }

    public PointType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf matches names case-sensitively and throws IllegalArgumentException for text that
        // names no constant.
        return PointType.valueOf(stream.getValue());

    }

}
