/*
 * Converts FourDimensionalPointRole constants to an int ordinal in binary form and to the constant
 * name in XML, through one shared instance created by the private constructor.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FourDimensionalPointRole;

public final class FourDimensionalPointRoleMarshaller
    extends EnumMarshaller
{
    /**
     * Single instance of this class
     */
    public static final FourDimensionalPointRoleMarshaller instance = new FourDimensionalPointRoleMarshaller();

    /**
     * Default constructor is private because there must be only one instance of this class.
     */
    private FourDimensionalPointRoleMarshaller()
    {
        super(FourDimensionalPointRole.class);
    }

    /**
     * {@inheritDoc}
     */
    public FourDimensionalPointRole[] createArray(int length)
    {
        // Returns a typed array so callers get FourDimensionalPointRole[] rather than Object[].
        return new FourDimensionalPointRole[length];
    }

    /**
     * {@inheritDoc}
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        FourDimensionalPointRole iemValue = FourDimensionalPointRole.class.cast(value);
        // The ordinal depends on declaration order, so reordering or inserting constants in
        // FourDimensionalPointRole changes the meaning of data already written.
        stream.writeInt(iemValue.ordinal());
    }

    /**
     * {@inheritDoc}
     */
    public FourDimensionalPointRole unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Example: reading 0 yields the first declared constant; a value below zero, or at least
        // the number of constants, throws ArrayIndexOutOfBoundsException.
        return FourDimensionalPointRole.values()[stream.readInt()];
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        FourDimensionalPointRole iemValue = FourDimensionalPointRole.class.cast(value);
        stream.setValue(iemValue.name());
    }

    /**
     * {@inheritDoc}
     */
    public FourDimensionalPointRole fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Enum.valueOf needs the exact constant name and throws IllegalArgumentException for any
        // other text, or NullPointerException for null.
        return FourDimensionalPointRole.valueOf(stream.getValue());
    }
}
