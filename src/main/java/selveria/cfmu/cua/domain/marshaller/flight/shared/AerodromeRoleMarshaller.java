/*
 * Maps AerodromeRole constants to their ordinal as an int in binary form and to the constant's
 * name in XML. All use goes through the one shared instance built by the private constructor.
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
import selveria.cfmu.cua.domain.flight.shared.AerodromeRole;

public final class AerodromeRoleMarshaller extends EnumMarshaller { 

    public static final AerodromeRoleMarshaller instance = new AerodromeRoleMarshaller();

    private AerodromeRoleMarshaller() {
        super(AerodromeRole.class);
    }

    @Override
    public AerodromeRole[] createArray(int length) {
        return new AerodromeRole[length];
    }



    /**
     * The ordinal depends on declaration order, so reordering or inserting AerodromeRole constants
     * changes the meaning of stored binary data. For example, a constant written as 2 is read back
     * as whatever values()[2] is at read time.
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(AerodromeRole.class.cast(value).ordinal());
    }

    @Override
    public AerodromeRole unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return AerodromeRole.values()[stream.readInt()];
    }


    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(AerodromeRole.class.cast(value).name());
    }

    @Override
    public AerodromeRole fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Text that names no constant makes valueOf throw IllegalArgumentException.
        return AerodromeRole.valueOf(stream.getValue());
    }
}
