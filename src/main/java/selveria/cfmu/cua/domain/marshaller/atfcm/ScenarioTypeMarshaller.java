/*
 * Converts ScenarioType constants both ways: binary output is the constant's ordinal as an int,
 * and XML output is its name as element text. Callers use the single shared instance.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ScenarioType;

public final class ScenarioTypeMarshaller extends EnumMarshaller
{
    public static final ScenarioTypeMarshaller instance = new ScenarioTypeMarshaller();

    private ScenarioTypeMarshaller()
    {
        super(ScenarioType.class);
    }

    @Override
    public ScenarioType[] createArray(int length)
    {
        return new ScenarioType[length];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Because the ordinal is the encoding, the declaration order of ScenarioType is part of
        // the binary format; the first constant is sent as 0.
        stream.writeInt(ScenarioType.class.cast(value).ordinal());
    }

    @Override
    public ScenarioType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A read int that is negative or not below values().length throws
        // ArrayIndexOutOfBoundsException.
        return ScenarioType.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(ScenarioType.class.cast(value).name());
    }

    @Override
    public ScenarioType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // The text must match a constant name exactly, or valueOf throws IllegalArgumentException.
        return ScenarioType.valueOf(stream.getValue());
    }
}
