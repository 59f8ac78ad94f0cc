/*
 * Maps ReferenceLocationType constants to an int in binary streams and to the constant's name in
 * XML, through one shared instance behind a private constructor.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ReferenceLocationType;

public final class ReferenceLocationTypeMarshaller
extends EnumMarshaller
{
    public static final ReferenceLocationTypeMarshaller instance = new ReferenceLocationTypeMarshaller();

    private ReferenceLocationTypeMarshaller()
    {
        super(ReferenceLocationType.class);
    }

    @Override
    public ReferenceLocationType[] createArray(int length)
    {
        return new ReferenceLocationType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The ordinal depends on declaration order: a constant declared third is written as 2, so
        // reordering or inserting constants changes the meaning of data already written.
        stream.writeInt(ReferenceLocationType.class.cast(value).ordinal());
    }

    @Override
    public ReferenceLocationType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Any int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return ReferenceLocationType.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(ReferenceLocationType.class.cast(value).name());
    }

    @Override
    public ReferenceLocationType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf throws IllegalArgumentException for any text that is not exactly a constant's
        // name, with case significant.
        return ReferenceLocationType.valueOf(stream.getValue());
    }
}
