/*
 * Converts AirepOrder constants to and from binary and XML. The binary form is the ordinal written
 * as an int and read back by indexing values(). The XML form is name() as node text, read back
 * with valueOf. The private constructor keeps the static instance as the only object.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.AirepOrder;

public final class AirepOrderMarshaller extends EnumMarshaller
{
    public static final AirepOrderMarshaller instance = new AirepOrderMarshaller();

    private AirepOrderMarshaller()
    {
        super(AirepOrder.class);
    }

    @Override
    public AirepOrder[] createArray(int length)
    {
        // A negative length throws NegativeArraySizeException.
        return new AirepOrder[length];
    }

    @Override
    public void marshallValue(Object o,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // Reordering, inserting or removing constants changes what already written ordinals decode
        // to.
        stream.writeInt(AirepOrder.class.cast(o).ordinal());
    }

    @Override
    public AirepOrder unmarshallValue(BinaryUnmarshaller<?> stream,
                                      UnmarshallingContext context)
    {
        final int index = stream.readInt();

        // Indexes values() without a bounds check, so -1 or values().length throws
        // ArrayIndexOutOfBoundsException.
        return AirepOrder.values()[index];
    }

    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(AirepOrder.class.cast(o).name());
    }

    @Override
    public AirepOrder fromXml(XmlUnmarshaller stream,
                              XmlUnmarshallingContext context)
    {
        // Exact, case-sensitive name match; unknown text throws IllegalArgumentException, and
        // renamed constants make older XML unreadable.
        final AirepOrder value = AirepOrder.valueOf(stream.getValue());

        return value;
    }

}
