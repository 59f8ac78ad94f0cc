/*
 * Converts TrafficKind enum values, writing the constant's ordinal as an int in binary form and
 * its name as text in XML.
 */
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
import selveria.cfmu.cua.domain.atfcm.TrafficKind;

public final class TrafficKindMarshaller extends EnumMarshaller {

    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final TrafficKindMarshaller instance = new TrafficKindMarshaller();

    private TrafficKindMarshaller() {
        super(TrafficKind.class);
    }

    @Override
    public TrafficKind[] createArray(int i) {
        // Gives the generic base class a TrafficKind array of length i.
        return new TrafficKind[i];
    }

    public void marshallValue(Object input, BinaryMarshaller<?> stream, MarshallingContext context) {

        // The ordinal ties the binary form to declaration order: the third constant is written as
        // 2, so inserting or reordering constants changes what stored ints decode to.
        int index = TrafficKind.class.cast(input).ordinal();
        stream.writeInt(index);
    }

    public TrafficKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        int index = stream.readInt();
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return TrafficKind.values()[index];
    }

    public void toXml(Object input, XmlMarshaller stream, XmlMarshallingContext context) {

        stream.setValue(TrafficKind.class.cast(input).name());
    }

    public TrafficKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        // valueOf is case-sensitive and throws IllegalArgumentException for text that names no
        // constant.
        return TrafficKind.valueOf(stream.getValue());
    }
}
