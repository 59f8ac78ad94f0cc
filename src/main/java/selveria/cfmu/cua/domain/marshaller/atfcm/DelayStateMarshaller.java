/*
 * Converts DelayState enum constants to and from the shared marshalling formats through one shared
 * instance. The binary form is the constant's ordinal written as an int, and the XML form is the
 * constant's name as the node's text value. Each read method reverses its write method: the
 * ordinal indexes values(), and the name goes through valueOf.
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
import selveria.cfmu.cua.domain.atfcm.DelayState;

/**
 * Marshaller for {@link selveria.cfmu.cua.domain.atfcm.DelayState} enumeration.
 */
public final class DelayStateMarshaller extends EnumMarshaller {

    /**
     * Singleton instance of marshaller.
     */
    public static final DelayStateMarshaller instance = new DelayStateMarshaller();

    /**
     * Construct marshaller instance for the described enumeration type.
     */
    private DelayStateMarshaller() {
        super(DelayState.class);
    }

    @Override
    public DelayState[] createArray(int size) {
        return new DelayState[size];
    }

    public void marshallValue(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        DelayState instance = DelayState.class.cast(object);

        // The ordinal depends on the order in which DelayState declares its constants, so
        // reordering or inserting constants changes how data already written is read.
        stream.writeInt(instance.ordinal());
    }

    @Override
    public DelayState unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        int ordinal = stream.readInt();

        // An ordinal below zero, or one equal to or above the number of constants, throws
        // ArrayIndexOutOfBoundsException.
        return DelayState.values()[ordinal];
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        DelayState instance = DelayState.class.cast(object);

        stream.setValue(instance.name());
    }

    @Override
    public DelayState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        String name = stream.getValue();

        // An unknown name throws IllegalArgumentException and a null value throws
        // NullPointerException, both raised by the enum's valueOf.
        return DelayState.valueOf(name);
    }
}
