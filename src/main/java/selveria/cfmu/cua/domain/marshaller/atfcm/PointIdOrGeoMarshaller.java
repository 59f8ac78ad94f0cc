/*
 * Maps PointIdOrGeo constants to and from a binary int and XML text through a single instance
 * created here. Binary uses the position in declaration order, and XML uses the constant name, so
 * each format has its own compatibility rule.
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
import selveria.cfmu.cua.domain.atfcm.PointIdOrGeo;

public final class PointIdOrGeoMarshaller extends EnumMarshaller {

    public static final PointIdOrGeoMarshaller instance = new PointIdOrGeoMarshaller();

    private PointIdOrGeoMarshaller() {
        super(PointIdOrGeo.class);
    }

    @Override
    public PointIdOrGeo[] createArray(int length) {
        // Gives the generic enum marshaller a correctly typed PointIdOrGeo array of the requested
        // length.
        return new PointIdOrGeo[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Moving or adding constants ahead of existing ones shifts their ordinals and changes how
        // previously written ints decode.
        stream.writeInt(PointIdOrGeo.class.cast(value).ordinal());
    }

    @Override
    public PointIdOrGeo unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Any int outside 0 to values().length - 1 makes the lookup throw
        // ArrayIndexOutOfBoundsException instead of returning a value.
        return PointIdOrGeo.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(PointIdOrGeo.class.cast(value).name());
    }

    @Override
    public PointIdOrGeo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Renaming a constant breaks reading XML that uses the old name, because valueOf accepts
        // only exact, case-sensitive names.
        return PointIdOrGeo.valueOf(stream.getValue());
    }

}
