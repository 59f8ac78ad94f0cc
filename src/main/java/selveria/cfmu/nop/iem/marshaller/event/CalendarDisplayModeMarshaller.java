/*
 * Encodes CalendarDisplayMode constants as their int ordinal for the binary stream and as their
 * name for XML, via a single shared instance.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.CalendarDisplayMode;

public final class CalendarDisplayModeMarshaller extends EnumMarshaller {

    public static final CalendarDisplayModeMarshaller instance = new CalendarDisplayModeMarshaller();

    private CalendarDisplayModeMarshaller() {
        super(CalendarDisplayMode.class);
    }

    @Override
    public CalendarDisplayMode[] createArray(final int length) {
        // Returns a CalendarDisplayMode array of the given length, with every slot null.
        return new CalendarDisplayMode[length];
    }

    @Override
    public void marshallValue(final Object value,
                              final BinaryMarshaller<?> stream,
                              final MarshallingContext context) {
        // The stored int is the declaration position, so adding constants anywhere but the end
        // changes how earlier binary data decodes.
        stream.writeInt(CalendarDisplayMode.class.cast(value).ordinal());
    }

    @Override
    public CalendarDisplayMode unmarshallValue(final BinaryUnmarshaller<?> stream,
                                               final UnmarshallingContext context) {
        // This is the inverse of marshallValue. An int outside the valid ordinal range throws
        // ArrayIndexOutOfBoundsException.
        return CalendarDisplayMode.values()[stream.readInt()];
    }

    @Override
    public void toXml(final Object value,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        // XML holds the constant name as text, independent of declaration order.
        stream.setValue(CalendarDisplayMode.class.cast(value).name());
    }

    @Override
    public CalendarDisplayMode fromXml(final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        // The text must equal a constant name exactly; anything else makes valueOf throw
        // IllegalArgumentException.
        return CalendarDisplayMode.valueOf(stream.getValue());
    }

}
