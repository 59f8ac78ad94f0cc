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
import selveria.cfmu.cua.domain.atfcm.ExtendedMeasureType;

/**
 * Marshals ExtendedMeasureType, in binary as its ordinal and in XML as its name.
 * ExtendedMeasureTypeAndIdMarshaller wraps this marshaller for its discriminant, so reordering
 * constants changes which branch existing binary data selects.
 */
public final class ExtendedMeasureTypeMarshaller extends EnumMarshaller {

    public static final ExtendedMeasureTypeMarshaller instance = new ExtendedMeasureTypeMarshaller();

    private ExtendedMeasureTypeMarshaller() {
        super(ExtendedMeasureType.class);
    }

    @Override
    public ExtendedMeasureType[] createArray(int length) {
        return new ExtendedMeasureType[length];
    }

    @Override
    public void marshallValue(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(((ExtendedMeasureType) (ExtendedMeasureType.class.cast(obj))).ordinal());
    }

    @Override
    public ExtendedMeasureType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // There is no bounds check; an unknown index throws ArrayIndexOutOfBoundsException.
        return ExtendedMeasureType.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(((ExtendedMeasureType) (ExtendedMeasureType.class.cast(obj))).name());
    }

    @Override
    public ExtendedMeasureType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Renaming a constant also changes the element names the union uses in XML.
        return ExtendedMeasureType.valueOf(stream.getValue());
    }
}
