/*
 * Maps EHRequestSubType constants to their int ordinal in the binary form and to their constant
 * name in XML. One shared instance sits behind a private constructor.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.EHRequestSubType;

/**
 * Enum class Marshaller for: EHRequestSubType
 */
public final class EHRequestSubTypeMarshaller extends selveria.cfmu.common.iem.marshaller.EnumMarshaller {
    public static final EHRequestSubTypeMarshaller instance = new EHRequestSubTypeMarshaller();

    private EHRequestSubTypeMarshaller() {
        super(EHRequestSubType.class);
    }

    public EHRequestSubType[] createArray(int length) {
        return new EHRequestSubType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal ties stored data to declaration order, so reordering or inserting constants
        // changes what earlier written ints mean.
        stream.writeInt(EHRequestSubType.class.cast(value).ordinal());
    }

    public EHRequestSubType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return EHRequestSubType.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(EHRequestSubType.class.cast(value).name());
    }

    public EHRequestSubType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The text must match a constant name exactly, case included. Any other text throws
        // IllegalArgumentException, which attributeFromXml in the class marshallers rethrows
        // because its attribute is already set.
        return EHRequestSubType.valueOf(stream.getValue());
    }
}
