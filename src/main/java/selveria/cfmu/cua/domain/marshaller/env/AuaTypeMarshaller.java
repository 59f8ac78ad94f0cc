/*
 * Handles AuaType values for the binary and XML streams through one shared instance, as ordinals
 * written as ints in binary and as constant names in XML.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.AuaType;

/**
 * Marshaller for enum type AuaType.
 */
public final class AuaTypeMarshaller extends EnumMarshaller {

    /**
     * Instance of marshaller.
     */
    public static final AuaTypeMarshaller instance = new AuaTypeMarshaller();

    private AuaTypeMarshaller() {
        super(AuaType.class);
    }

    @Override
    public AuaType[] createArray(final int length) {
        // Returns a new AuaType array of the given length with every slot null.
        return new AuaType[length];
    }

    public void marshallValue(final Object o,
        final BinaryMarshaller<?> stream,
        final MarshallingContext context) {
        // The cast rejects other types with ClassCastException; only ordinal() is written, so the
        // binary form carries no name to check on reading.
        stream.writeInt(AuaType.class.cast(o).ordinal());
    }

    @Override
    public AuaType unmarshallValue(
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context) {
        // Takes the int as an index into values(); a negative or too large number ends in
        // ArrayIndexOutOfBoundsException.
        return AuaType.values()[stream.readInt()];
    }

    public void toXml(final Object o,
        final XmlMarshaller stream,
        final XmlMarshallingContext context) {
        stream.setValue(AuaType.class.cast(o).name());
    }

    @Override
    public AuaType fromXml(final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context) {
        // Reverses toXml by exact name match, so surrounding whitespace or a different case makes
        // valueOf throw IllegalArgumentException.
        return AuaType.valueOf(stream.getValue());
    }
}
