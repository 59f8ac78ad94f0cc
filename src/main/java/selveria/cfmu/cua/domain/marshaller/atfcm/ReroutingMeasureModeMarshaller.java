/*
 * Converts ReroutingMeasureMode constants to and from the binary stream as their ordinal int, and
 * to and from XML as their constant name, through a single shared instance created by a private
 * constructor.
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
import selveria.cfmu.cua.domain.atfcm.ReroutingMeasureMode;

public final class ReroutingMeasureModeMarshaller extends EnumMarshaller {

    public static final ReroutingMeasureModeMarshaller instance = new ReroutingMeasureModeMarshaller();

    private ReroutingMeasureModeMarshaller() {
        super(ReroutingMeasureMode.class);
    }

    @Override
    public ReroutingMeasureMode[] createArray(final int length) {
        return new ReroutingMeasureMode[length];
    }

    @Override
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The number written depends on declaration order: a constant declared third is written as
        // 2, so inserting or reordering constants changes what stored numbers mean.
        stream.writeInt(ReroutingMeasureMode.class.cast(value).ordinal());
    }

    @Override
    public ReroutingMeasureMode unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Indexes values() with the int read, so 2 yields the third constant; a number outside the
        // range throws ArrayIndexOutOfBoundsException.
        return ReroutingMeasureMode.values()[stream.readInt()];
    }

    @Override
    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(ReroutingMeasureMode.class.cast(value).name());
    }

    @Override
    public ReroutingMeasureMode fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf needs the exact constant name and throws IllegalArgumentException for any other
        // text.
        return ReroutingMeasureMode.valueOf(stream.getValue());
    }

}
