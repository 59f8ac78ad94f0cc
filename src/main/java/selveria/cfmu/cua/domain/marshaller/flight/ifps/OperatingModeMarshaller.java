/*
 * Maps OperatingMode values to a binary int and to their XML text, and back, through one shared
 * instance that cannot be subclassed or created elsewhere.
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
import selveria.cfmu.cua.domain.flight.ifps.OperatingMode;

public final class OperatingModeMarshaller extends EnumMarshaller
{
    public static final OperatingModeMarshaller instance = new OperatingModeMarshaller();

    private OperatingModeMarshaller()
    {
        super(OperatingMode.class);
    }

    public OperatingMode[] createArray(int length)
    {
        return new OperatingMode[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Writes the ordinal, so stored data depends on declaration order: inserting or reordering
        // OperatingMode constants changes what existing ints mean.
        stream.writeInt(OperatingMode.class.cast(value).ordinal());
    }

    public OperatingMode unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A read of 2 gives the third declared constant. An int outside 0 to values().length - 1
        // throws ArrayIndexOutOfBoundsException.
        return OperatingMode.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(OperatingMode.class.cast(value).name());
    }

    public OperatingMode fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf needs the exact constant name, case included; any other text throws
        // IllegalArgumentException.
        return OperatingMode.valueOf(stream.getValue());
    }
}
