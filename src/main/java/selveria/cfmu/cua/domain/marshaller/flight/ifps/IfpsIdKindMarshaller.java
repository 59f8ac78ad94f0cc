/*
 * Converts IfpsIdKind enum values to and from a binary form, where each constant is its ordinal
 * written as an int, and an XML form, where each constant is its name set as the node's text.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.IfpsIdKind;

/**
 * <p>
 * Marshaller class for IfpsIdKind
 * </p>
 */


public final class IfpsIdKindMarshaller 
    extends EnumMarshaller
{
    /**
     * This is the shared instance, and the private constructor prevents any other instance from
     * being created.
     */
    public static final IfpsIdKindMarshaller instance = new IfpsIdKindMarshaller();

    private IfpsIdKindMarshaller() {
        super(IfpsIdKind.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IfpsIdKind[] createArray(int length)
    {
        return new IfpsIdKind[length];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The int written is the constant's declaration position. Reordering or inserting
        // constants in IfpsIdKind therefore changes how existing binary data decodes.
        stream.writeInt(IfpsIdKind.class.cast(value).ordinal());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IfpsIdKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // This mirrors marshallValue: a written 2 reads back as values()[2]. An int outside 0 to
        // values().length - 1 throws ArrayIndexOutOfBoundsException.
        return IfpsIdKind.values()[stream.readInt()];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(IfpsIdKind.class.cast(value).name());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IfpsIdKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf needs the exact, case-sensitive constant name. Any other text throws
        // IllegalArgumentException.
        return IfpsIdKind.valueOf(stream.getValue());
    }
}
