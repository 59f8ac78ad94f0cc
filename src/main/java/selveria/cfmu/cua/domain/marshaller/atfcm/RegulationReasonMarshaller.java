/*
 * Converts RegulationReason enum values: the binary form is the constant's ordinal as an int, and
 * the XML form is the constant's name as element text. Both encodings depend on the enum
 * declaration. Reordering the constants changes every binary value and renaming one changes the
 * XML, so data reads back correctly only under the declaration it was written with.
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
import selveria.cfmu.cua.domain.atfcm.RegulationReason;

public final class RegulationReasonMarshaller extends EnumMarshaller
{
    public final static RegulationReasonMarshaller instance = new RegulationReasonMarshaller();

    private RegulationReasonMarshaller()
    {
        super(RegulationReason.class);
    }

    @Override
    public RegulationReason[] createArray(int length)
    {
        return new RegulationReason[length];
    }

    @Override
    public void marshallValue(final Object value,
                              final BinaryMarshaller<?> stream,
                              final MarshallingContext context)
    {
        // Example: the third declared constant is written as 2 and read back by indexing values()
        // with 2.
        stream.writeInt(RegulationReason.class.cast(value).ordinal());
    }

    @Override
    public RegulationReason unmarshallValue(final BinaryUnmarshaller<?> stream,
                                               final UnmarshallingContext context)
    {
        // An int outside the range 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return RegulationReason.values()[stream.readInt()];
    }

    @Override
    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context)
    {
        stream.setValue(RegulationReason.class.cast(o).name());
    }

    @Override
    public RegulationReason fromXml(final XmlUnmarshaller stream,
                                    final XmlUnmarshallingContext context)
    {
        // valueOf is case-sensitive and throws IllegalArgumentException for text that matches no
        // constant name.
        return RegulationReason.valueOf(stream.getValue());
    }
}
