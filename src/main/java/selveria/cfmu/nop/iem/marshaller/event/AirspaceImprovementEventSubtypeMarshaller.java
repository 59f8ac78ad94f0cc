/*
 * Converts AirspaceImprovementEventSubtype constants to and from two forms: the binary stream
 * holds an int with the ordinal, and XML holds the constant's name as text. Callers use the single
 * shared instance, since the constructor is private.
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
import selveria.cfmu.nop.iem.event.AirspaceImprovementEventSubtype;

public final class AirspaceImprovementEventSubtypeMarshaller extends EnumMarshaller {

    public static final AirspaceImprovementEventSubtypeMarshaller instance = new AirspaceImprovementEventSubtypeMarshaller();

    private AirspaceImprovementEventSubtypeMarshaller() {
        super(AirspaceImprovementEventSubtype.class);
    }

    @Override
    public AirspaceImprovementEventSubtype[] createArray(final int length) {
        return new AirspaceImprovementEventSubtype[length];
    }

    @Override
    public void marshallValue(final Object value,
                              final BinaryMarshaller<?> stream,
                              final MarshallingContext context) {
        // The wire value is the declaration position, so a constant declared third is written as
        // 2. Inserting or reordering constants changes what existing binary data decodes to.
        stream.writeInt(AirspaceImprovementEventSubtype.class.cast(value).ordinal());
    }

    @Override
    public AirspaceImprovementEventSubtype unmarshallValue(final BinaryUnmarshaller<?> stream,
                                                           final UnmarshallingContext context) {
        // Indexes values() with the int read from the stream, the inverse of marshallValue: 2
        // yields the third constant. A negative or too-large int throws
        // ArrayIndexOutOfBoundsException.
        return AirspaceImprovementEventSubtype.values()[stream.readInt()];
    }

    @Override
    public void toXml(final Object value,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        // XML carries the name rather than the ordinal, so XML text is unaffected by reordering
        // but no longer matches if a constant is renamed.
        stream.setValue(AirspaceImprovementEventSubtype.class.cast(value).name());
    }

    @Override
    public AirspaceImprovementEventSubtype fromXml(final XmlUnmarshaller stream,
                                                   final XmlUnmarshallingContext context) {
        // Enum.valueOf is case-sensitive and throws IllegalArgumentException for text that matches
        // no constant.
        return AirspaceImprovementEventSubtype.valueOf(stream.getValue());
    }

}
