/*
 * Marshals the ATSMessageType enum: binary as its ordinal int, XML as its constant name. The
 * private constructor leaves the instance field as the only object. Because the binary value is
 * the ordinal, changing the order of constants changes the meaning of ints already written. An int
 * read outside the valid ordinal range throws ArrayIndexOutOfBoundsException.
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
import selveria.cfmu.cua.domain.flight.shared.ATSMessageType;

@SuppressWarnings("unused")
public final class ATSMessageTypeMarshaller extends EnumMarshaller {

    public static final ATSMessageTypeMarshaller instance = new ATSMessageTypeMarshaller();

    private ATSMessageTypeMarshaller() {
        super(ATSMessageType.class);
    }

    @Override
    public ATSMessageType[] createArray(int length) {
        return new ATSMessageType[length];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(ATSMessageType.class.cast(value).ordinal());
    }

    @Override
    public ATSMessageType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // values() lists constants in declaration order, so indexing it with the stored int
        // reverses ordinal().
        return ATSMessageType.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(ATSMessageType.class.cast(value).name());
    }

    @Override
    public ATSMessageType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The node text must equal a constant name exactly; otherwise valueOf throws
        // IllegalArgumentException.
        return ATSMessageType.valueOf(stream.getValue());
    }
}
