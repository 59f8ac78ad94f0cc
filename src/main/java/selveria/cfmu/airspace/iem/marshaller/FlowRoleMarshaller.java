package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.FlowRole;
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
 * Enum marshaller for FlowRole: the ordinal in binary, the constant name in XML.
 */
public final class FlowRoleMarshaller extends EnumMarshaller
{
    public static final FlowRoleMarshaller instance = new FlowRoleMarshaller();

    private FlowRoleMarshaller()
    {
        super(FlowRole.class);
    }

    public FlowRole[] createArray(int length)
    {
        return new FlowRole[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Stored data depends on declaration order, so new constants must go at the end.
        stream.writeInt(FlowRole.class.cast(value).ordinal());
    }

    public FlowRole unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // An int out of range for values() throws ArrayIndexOutOfBoundsException.
        return FlowRole.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(FlowRole.class.cast(value).name());
    }

    public FlowRole fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // A name that matches no constant exactly throws IllegalArgumentException.
        return FlowRole.valueOf(stream.getValue());
    }

}
