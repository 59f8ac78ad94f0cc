/*
 * Converts AssociatedRestrictionType enum values to and from a binary form, the constant's int
 * ordinal, and an XML form, the constant's name. One shared instance, reachable through the static
 * field, serves all callers because the constructor is private.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.map.AssociatedRestrictionType;

public final class AssociatedRestrictionTypeMarshaller extends EnumMarshaller
{
    public static final AssociatedRestrictionTypeMarshaller instance = new AssociatedRestrictionTypeMarshaller();

    private AssociatedRestrictionTypeMarshaller()
    {
        super(AssociatedRestrictionType.class);
    }

    public AssociatedRestrictionType[] createArray(int length)
    {
        return new AssociatedRestrictionType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Only the ordinal is stored, so reordering or inserting constants in
        // AssociatedRestrictionType changes the meaning of data already written.
        stream.writeInt(AssociatedRestrictionType.class.cast(value).ordinal());
    }

    public AssociatedRestrictionType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException rather
        // than returning a value.
        return AssociatedRestrictionType.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(AssociatedRestrictionType.class.cast(value).name());
    }

    public AssociatedRestrictionType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf matches names exactly and case-sensitively, and throws IllegalArgumentException
        // for text that names no constant.
        return AssociatedRestrictionType.valueOf(stream.getValue());
    }
}
