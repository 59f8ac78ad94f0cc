/*
 * Encodes ErrorParameterType constants as their ordinal int in binary form and as their name in
 * XML.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.ErrorParameterType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class ErrorParameterTypeMarshaller extends EnumMarshaller
{
    public static final ErrorParameterTypeMarshaller instance = new ErrorParameterTypeMarshaller();

    private ErrorParameterTypeMarshaller()
    {
        super(ErrorParameterType.class);
    }

    @Override
    public ErrorParameterType[] createArray(final int length)
    {
        // Gives the enum marshaller a correctly typed array for arrays of this enum.
        return new ErrorParameterType[length];
    }

    @Override
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        // The ordinal depends on declaration order, so reordering or inserting constants changes
        // what stored ints decode to.
        stream.writeInt(ErrorParameterType.class.cast(value).ordinal());
    }

    @Override
    public ErrorParameterType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        // An int below zero or at or beyond values().length throws ArrayIndexOutOfBoundsException.
        return ErrorParameterType.values()[stream.readInt()];
    }

    @Override
    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        stream.setValue(ErrorParameterType.class.cast(value).name());
    }

    @Override
    public ErrorParameterType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        // Matching is by exact, case-sensitive constant name; an unknown name throws
        // IllegalArgumentException.
        return ErrorParameterType.valueOf(stream.getValue());
    }
}
