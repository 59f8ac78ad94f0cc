/*
 * Converts AerodromeRole enum values through one shared instance: for binary streams as a single
 * int holding the ordinal, and for XML as the constant name in the node's text.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.AerodromeRole;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for enumeration {@link selveria.cfmu.airspace.iem.AerodromeRole}.
 * 
 * 
 */
public final class AerodromeRoleMarshaller extends EnumMarshaller {
    public static final AerodromeRoleMarshaller instance = new AerodromeRoleMarshaller();

    private AerodromeRoleMarshaller() {
        super(AerodromeRole.class);
    }

    @Override
    public AerodromeRole[] createArray(final int length) {
        // Gives callers an AerodromeRole-typed array of the requested length; a negative length
        // throws NegativeArraySizeException.
        return new AerodromeRole[length];
    }

    @SuppressWarnings("unchecked")
    public void marshallValue(final Object value, final BinaryMarshaller<?> s, final MarshallingContext context) {
        // Writing the ordinal ties stored data to declaration order. Adding a constant before
        // existing ones shifts their numbers, so older data decodes to different roles.
        s.writeInt(AerodromeRole.class.cast(value).ordinal());
    }

    @Override
    public AerodromeRole unmarshallValue(final BinaryUnmarshaller<?> s, final UnmarshallingContext context) {
        // Indexes values() directly, so a stored number at or beyond the constant count, or below
        // zero, throws ArrayIndexOutOfBoundsException.
        return AerodromeRole.values()[s.readInt()];
    }

    @SuppressWarnings("unchecked")
    public void toXml(final Object value, final XmlMarshaller s, final XmlMarshallingContext context) {
        s.setValue(AerodromeRole.class.cast(value).name());
    }

    @Override
    public AerodromeRole fromXml(final XmlUnmarshaller s, final XmlUnmarshallingContext context) {
        // The text must equal a constant name exactly; otherwise valueOf throws
        // IllegalArgumentException.
        return AerodromeRole.valueOf(s.getValue());
    }

};
