/*
 * Maps AlignablePeriodValidationError constants to an int ordinal on the binary stream and to the
 * constant name in XML, through one shared instance.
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
import selveria.cfmu.nop.iem.event.AlignablePeriodValidationError;

public final class AlignablePeriodValidationErrorMarshaller extends EnumMarshaller {

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final AlignablePeriodValidationErrorMarshaller instance = new AlignablePeriodValidationErrorMarshaller();

    private AlignablePeriodValidationErrorMarshaller() {
        super(AlignablePeriodValidationError.class);
    }

    @Override
    public AlignablePeriodValidationError[] createArray(final int length) {
        return new AlignablePeriodValidationError[length];
    }

    @Override
    public void marshallValue(final Object value,
                              final BinaryMarshaller<?> stream,
                              final MarshallingContext context) {
        // Ordinal encoding ties binary data to declaration order: the first constant is 0 and the
        // second is 1, so reordering constants changes the meaning of stored values.
        stream.writeInt(AlignablePeriodValidationError.class.cast(value).ordinal());
    }

    @Override
    public AlignablePeriodValidationError unmarshallValue(final BinaryUnmarshaller<?> stream,
                                                          final UnmarshallingContext context) {
        // values() is indexed with the int read from the stream. Values outside 0 to the constant
        // count minus one throw ArrayIndexOutOfBoundsException.
        return AlignablePeriodValidationError.values()[stream.readInt()];
    }

    @Override
    public void toXml(final Object value,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        // The name is written as the element's text, so XML is unaffected by reordering but not by
        // renaming.
        stream.setValue(AlignablePeriodValidationError.class.cast(value).name());
    }

    @Override
    public AlignablePeriodValidationError fromXml(final XmlUnmarshaller stream,
                                                  final XmlUnmarshallingContext context) {
        // valueOf needs an exact, case-sensitive match; any other text throws
        // IllegalArgumentException.
        return AlignablePeriodValidationError.valueOf(stream.getValue());
    }

}
