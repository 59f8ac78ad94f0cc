/*
 * Converts IfpuGroupRole values, including the role held by IfpuGroupMarshaller, to an ordinal int
 * in binary and to the constant name in XML, and back again.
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
import selveria.cfmu.cua.domain.flight.ifps.IfpuGroupRole;

/**
 * <p>
 * Marshaller class for IfpuGroupRole
 * </p>
 */


public final class IfpuGroupRoleMarshaller 
    extends EnumMarshaller
{
    /**
     * This is the single instance, and IfpuGroupMarshaller wraps it for its role attribute.
     */
    public static final IfpuGroupRoleMarshaller instance = new IfpuGroupRoleMarshaller();

    private IfpuGroupRoleMarshaller() {
        super(IfpuGroupRole.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IfpuGroupRole[] createArray(int length)
    {
        return new IfpuGroupRole[length];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The ordinal depends on declaration order, so adding a constant anywhere but at the end
        // shifts the meaning of stored values.
        stream.writeInt(IfpuGroupRole.class.cast(value).ordinal());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IfpuGroupRole unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The int read is used as an index into values(): 0 gives the first declared constant. An
        // int outside that range throws ArrayIndexOutOfBoundsException.
        return IfpuGroupRole.values()[stream.readInt()];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(IfpuGroupRole.class.cast(value).name());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IfpuGroupRole fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // The text must match a constant name exactly, case included, or valueOf throws
        // IllegalArgumentException.
        return IfpuGroupRole.valueOf(stream.getValue());
    }
}
