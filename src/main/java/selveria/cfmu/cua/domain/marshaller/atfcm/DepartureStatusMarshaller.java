/*
 * Converts DepartureStatus constants to and from two forms: a binary int holding the constant's
 * ordinal, and XML text holding its name. The private constructor leaves the static instance as
 * the only one, and each read method undoes its matching write method.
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
import selveria.cfmu.cua.domain.atfcm.DepartureStatus;

public final class DepartureStatusMarshaller extends EnumMarshaller {

    public final static DepartureStatusMarshaller instance = new DepartureStatusMarshaller();

    private DepartureStatusMarshaller() {
        super(DepartureStatus.class);
    }

    public DepartureStatus[] createArray(int length) {
        return new DepartureStatus[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {

        // Writes the ordinal, so inserting or reordering constants in DepartureStatus changes what
        // stored values mean.
        stream.writeInt(DepartureStatus.class.cast(value).ordinal());
    }

    public DepartureStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; for
        // example, 3 fails when there are three constants.
        return DepartureStatus.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {

        stream.setValue(DepartureStatus.class.cast(value).name());
    }
    public DepartureStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        // valueOf accepts only an exact constant name and throws IllegalArgumentException for any
        // other text.
        return DepartureStatus.valueOf(stream.getValue());
    }
}
