/*
 * Converts RegulationState enum values, writing the ordinal as an int for the binary form and the
 * constant name as element text for XML. Both directions rely on the enum as declared. Adding a
 * constant in the middle shifts the later ordinals, and renaming one breaks older XML, so writer
 * and reader must share one declaration.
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
import selveria.cfmu.cua.domain.atfcm.RegulationState;

public final class RegulationStateMarshaller extends EnumMarshaller
{
    public final static RegulationStateMarshaller instance = new RegulationStateMarshaller();

    private RegulationStateMarshaller()
    {
        super(RegulationState.class);
    }

    @Override
    public RegulationState[] createArray(int length)
    {
        return new RegulationState[length];
    }

    @Override
    public void marshallValue(final Object value,
                              final BinaryMarshaller<?> stream,
                              final MarshallingContext context)
    {
        // Example: the first declared constant is written as 0, and unmarshallValue maps 0 back
        // through values()[0].
        stream.writeInt(RegulationState.class.cast(value).ordinal());
    }

    @Override
    public RegulationState unmarshallValue(final BinaryUnmarshaller<?> stream,
                                               final UnmarshallingContext context)
    {
        // A read value that is negative or not below values().length throws
        // ArrayIndexOutOfBoundsException.
        return RegulationState.values()[stream.readInt()];
    }

    @Override
    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context)
    {
        stream.setValue(RegulationState.class.cast(o).name());
    }

    @Override
    public RegulationState fromXml(final XmlUnmarshaller stream,
                                    final XmlUnmarshallingContext context)
    {
        // Text that differs from a constant name, even only in case, makes valueOf throw
        // IllegalArgumentException.
        return RegulationState.valueOf(stream.getValue());
    }
}
