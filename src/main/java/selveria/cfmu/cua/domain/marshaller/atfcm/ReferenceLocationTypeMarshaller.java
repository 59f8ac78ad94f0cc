/*
 * Encodes ReferenceLocationType enum values, in binary as an int holding the constant's ordinal
 * and in XML as the constant's name. The single shared instance comes from a private constructor.
 * createArray returns a typed array of the requested length.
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
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationType;

public final class ReferenceLocationTypeMarshaller
    extends EnumMarshaller
{
    public static final ReferenceLocationTypeMarshaller instance = new ReferenceLocationTypeMarshaller();

    private ReferenceLocationTypeMarshaller()
    {
        super(ReferenceLocationType.class);
    }

    @Override
    public ReferenceLocationType[] createArray(final int length)
    {
        return new ReferenceLocationType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        // Binary data depends on declaration order, so inserting or reordering constants changes
        // what stored ordinals mean.
        stream.writeInt (ReferenceLocationType.class.cast(value).ordinal());
    }

    @Override
    public ReferenceLocationType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return ReferenceLocationType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        stream.setValue(ReferenceLocationType.class.cast(value).name());
    }

    @Override
    public ReferenceLocationType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        // valueOf matches names exactly, so an unknown or differently cased name throws
        // IllegalArgumentException.
        return ReferenceLocationType.valueOf(stream.getValue());
    }
}
