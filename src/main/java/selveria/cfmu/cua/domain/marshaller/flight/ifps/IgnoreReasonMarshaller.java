/*
 * Converts IgnoreReason values, including the reason held by IgnoreManualTreatmentTypeMarshaller,
 * to an ordinal int in binary and to the constant name in XML, and back again.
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
import selveria.cfmu.cua.domain.flight.ifps.IgnoreReason;

/**
 * <p>
 * Marshaller class for IgnoreReason
 * </p>
 */


public final class IgnoreReasonMarshaller 
    extends EnumMarshaller
{
    /**
     * This is the one instance, and IgnoreManualTreatmentTypeMarshaller wraps it for its
     * ignoreReason attribute.
     */
    public static final IgnoreReasonMarshaller instance = new IgnoreReasonMarshaller();

    private IgnoreReasonMarshaller() {
        super(IgnoreReason.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IgnoreReason[] createArray(int length)
    {
        return new IgnoreReason[length];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Because the stored int is the declaration index, reordering IgnoreReason constants
        // silently remaps existing binary data.
        stream.writeInt(IgnoreReason.class.cast(value).ordinal());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IgnoreReason unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A value written as ordinal 1 reads back as values()[1]. An int outside the valid index
        // range throws ArrayIndexOutOfBoundsException.
        return IgnoreReason.values()[stream.readInt()];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(IgnoreReason.class.cast(value).name());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IgnoreReason fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // The node text must equal a constant name exactly. Anything else makes valueOf throw
        // IllegalArgumentException.
        return IgnoreReason.valueOf(stream.getValue());
    }
}
