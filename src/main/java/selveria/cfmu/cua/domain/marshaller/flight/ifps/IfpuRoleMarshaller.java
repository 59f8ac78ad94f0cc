/*
 * Converts IfpuRole values to and from a binary ordinal int and an XML constant name, using the
 * same mapping in both directions.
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
import selveria.cfmu.cua.domain.flight.ifps.IfpuRole;

/**
 * <p>
 * Marshaller class for IfpuRole
 * </p>
 */


public final class IfpuRoleMarshaller 
    extends EnumMarshaller
{
    /**
     * This is the shared instance, and the private constructor keeps it the only one.
     */
    public static final IfpuRoleMarshaller instance = new IfpuRoleMarshaller();

    private IfpuRoleMarshaller() {
        super(IfpuRole.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IfpuRole[] createArray(int length)
    {
        return new IfpuRole[length];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The ordinal written follows declaration order, so stored binary data stays valid only as
        // long as the existing constants keep their positions.
        stream.writeInt(IfpuRole.class.cast(value).ordinal());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IfpuRole unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A read int n yields values()[n]. A negative n, or an n that is the number of constants
        // or more, throws ArrayIndexOutOfBoundsException.
        return IfpuRole.values()[stream.readInt()];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(IfpuRole.class.cast(value).name());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IfpuRole fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // This accepts only an exact constant name. Unknown or differently cased text throws
        // IllegalArgumentException.
        return IfpuRole.valueOf(stream.getValue());
    }
}
