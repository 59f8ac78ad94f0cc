/*
 * Converts AirepField constants to and from binary and XML. The binary form is the ordinal as an
 * int, decoded by indexing values(). The XML form is the constant name, decoded with valueOf. The
 * private constructor leaves only the static instance.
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
import selveria.cfmu.evita.iem.AirepField;

public final class AirepFieldMarshaller extends EnumMarshaller
{
    public static final AirepFieldMarshaller instance = new AirepFieldMarshaller();

    private AirepFieldMarshaller()
    {
        super(AirepField.class);
    }

    @Override
    public AirepField[] createArray(int length)
    {
        // Yields an AirepField[] of the given length; a negative length throws
        // NegativeArraySizeException.
        return new AirepField[length];
    }

    @Override
    public void marshallValue(Object o,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // The ordinal ties stored data to declaration order, so constants should only ever be
        // appended if old data must still decode.
        stream.writeInt(AirepField.class.cast(o).ordinal());
    }

    @Override
    public AirepField unmarshallValue(BinaryUnmarshaller<?> stream,
                                      UnmarshallingContext context)
    {
        final int index = stream.readInt();

        // An out-of-range index, for example -1 or values().length, throws
        // ArrayIndexOutOfBoundsException.
        return AirepField.values()[index];
    }

    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(AirepField.class.cast(o).name());
    }

    @Override
    public AirepField fromXml(XmlUnmarshaller stream,
                              XmlUnmarshallingContext context)
    {
        // Needs the exact constant name; any other text throws IllegalArgumentException.
        final AirepField value = AirepField.valueOf(stream.getValue());

        return value;
    }

}
