/*
 * Marshals the ATFMMessageType enum: binary as its ordinal int, XML as its constant name. One
 * private constructor makes the instance field the only object. Since the binary form is the
 * ordinal, inserting or reordering constants changes how stored ints decode. A read int outside 0
 * to values().length - 1 throws ArrayIndexOutOfBoundsException.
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
import selveria.cfmu.cua.domain.flight.shared.ATFMMessageType;

@SuppressWarnings("unused")
public final class ATFMMessageTypeMarshaller extends EnumMarshaller {

    public static final ATFMMessageTypeMarshaller instance = new ATFMMessageTypeMarshaller();

    private ATFMMessageTypeMarshaller() {
        super(ATFMMessageType.class);
    }

    @Override
    public ATFMMessageType[] createArray(int length) {
        return new ATFMMessageType[length];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(ATFMMessageType.class.cast(value).ordinal());
    }

    @Override
    public ATFMMessageType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Index into values() inverts ordinal(): ordinal 2 reads back as the third declared
        // constant.
        return ATFMMessageType.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(ATFMMessageType.class.cast(value).name());
    }

    @Override
    public ATFMMessageType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException
        // for any other text.
        return ATFMMessageType.valueOf(stream.getValue());
    }
}
