/*
 * Serialises PointOrAerodrome constants for both formats through a shared instance that cannot be
 * created elsewhere. marshallValue and unmarshallValue exchange the constant's ordinal as an int,
 * and toXml and fromXml exchange its name.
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
import selveria.cfmu.cua.domain.atfcm.PointOrAerodrome;

public final class PointOrAerodromeMarshaller extends EnumMarshaller {

    public static final PointOrAerodromeMarshaller instance = new PointOrAerodromeMarshaller();

    private PointOrAerodromeMarshaller() {
        super(PointOrAerodrome.class);
    }

    @Override
    public PointOrAerodrome[] createArray(int length) {
        // Lets the generic enum marshaller build arrays typed as PointOrAerodrome[] rather than
        // Object[].
        return new PointOrAerodrome[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Writes the position of the constant in declaration order; unmarshallValue turns it back
        // by indexing values(), so both sides rely on that order staying the same.
        stream.writeInt(PointOrAerodrome.class.cast(value).ordinal());
    }

    @Override
    public PointOrAerodrome unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Example: a stored 0 always yields the first declared constant. A negative int or one at
        // least values().length throws ArrayIndexOutOfBoundsException.
        return PointOrAerodrome.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(PointOrAerodrome.class.cast(value).name());
    }

    @Override
    public PointOrAerodrome fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Unknown or differently cased text makes valueOf throw IllegalArgumentException.
        return PointOrAerodrome.valueOf(stream.getValue());
    }

}
