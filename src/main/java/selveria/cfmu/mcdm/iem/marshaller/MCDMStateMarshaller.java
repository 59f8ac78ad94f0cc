/*
 * Converts MCDMState enum values to and from binary and XML through one shared instance. The
 * binary form is the constant's ordinal written as an int, and the XML form is its name written as
 * the node's text.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMState;

public final class MCDMStateMarshaller extends EnumMarshaller {

    public static final MCDMStateMarshaller instance =
            new MCDMStateMarshaller();

    private MCDMStateMarshaller() {
        super(MCDMState.class);
    }

    @Override
    public final MCDMState[] createArray(int length) {
        return new MCDMState[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal ties the binary form to the declaration order of MCDMState, so reordering or
        // inserting constants changes what stored data means.
        stream.writeInt(MCDMState.class.cast(value).ordinal());
    }

    @Override
    public MCDMState unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length minus one throws ArrayIndexOutOfBoundsException, for
        // example 7 when MCDMState has fewer than eight constants.
        return MCDMState.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(MCDMState.class.cast(value).name());
    }

    @Override
    public MCDMState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The text must equal a constant name exactly, case included, or valueOf throws
        // IllegalArgumentException.
        return MCDMState.valueOf(stream.getValue());
    }
}
