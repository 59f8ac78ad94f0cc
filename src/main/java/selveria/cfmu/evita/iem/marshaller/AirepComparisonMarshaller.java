/*
 * Converts AirepComparison constants for the marshalling framework. The binary form writes the
 * ordinal as an int and reads it back by indexing values(). The XML form writes name() as node
 * text and reads it back with valueOf. The private constructor makes the static instance the only
 * object.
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
import selveria.cfmu.evita.iem.AirepComparison;

public final class AirepComparisonMarshaller extends EnumMarshaller
{
    public static final AirepComparisonMarshaller instance = new AirepComparisonMarshaller();

    private AirepComparisonMarshaller()
    {
        super(AirepComparison.class);
    }

    @Override
    public AirepComparison[] createArray(int length)
    {
        // A negative length throws NegativeArraySizeException.
        return new AirepComparison[length];
    }

    @Override
    public void marshallValue(Object o,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // Written data depends on declaration order, so adding or reordering constants alters what
        // older streams decode to.
        stream.writeInt(AirepComparison.class.cast(o).ordinal());
    }

    @Override
    public AirepComparison unmarshallValue(BinaryUnmarshaller<?> stream,
                                           UnmarshallingContext context)
    {
        final int index = stream.readInt();

        // With no range check, an index such as -1 or values().length throws
        // ArrayIndexOutOfBoundsException.
        return AirepComparison.values()[index];
    }

    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(AirepComparison.class.cast(o).name());
    }

    @Override
    public AirepComparison fromXml(XmlUnmarshaller stream,
                                   XmlUnmarshallingContext context)
    {
        // Unknown or differently cased text throws IllegalArgumentException, and renaming a
        // constant makes earlier XML unreadable.
        final AirepComparison value = AirepComparison.valueOf(stream.getValue());

        return value;
    }

}
