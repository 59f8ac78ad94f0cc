/*
 * Converts ActionStatus values to and from a binary stream as the constant's ordinal int, and to
 * and from XML as its name.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ActionStatus;

public final class ActionStatusMarshaller extends EnumMarshaller {

    public final static ActionStatusMarshaller instance = new ActionStatusMarshaller();

    private ActionStatusMarshaller() {
        super(ActionStatus.class);
    }

    public ActionStatus[] createArray(int length) {
        return new ActionStatus[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal is the wire value, so reordering or inserting ActionStatus constants changes
        // what previously written data decodes to.
        stream.writeInt(ActionStatus.class.cast(value).ordinal());
    }

    public ActionStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return ActionStatus.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(ActionStatus.class.cast(value).name());
    }

    public ActionStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Text that does not exactly match a constant name, case included, makes valueOf throw
        // IllegalArgumentException.
        return ActionStatus.valueOf(stream.getValue());
    }

}
