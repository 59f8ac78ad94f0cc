/*
 * Converts DigitOrStar constants to and from binary and XML form through one shared instance,
 * since the constructor is private. The binary form is the constant's ordinal written as an int,
 * so inserting or reordering constants changes what earlier streams decode to. The XML form is the
 * constant's name, so renaming a constant breaks existing XML.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.cua.domain.atfcm.DigitOrStar;

/**
 * Marshaller for the enum <b>DigitOrStar</b>.
 */
public final class DigitOrStarMarshaller
extends selveria.cfmu.common.iem.marshaller.EnumMarshaller
{
    /*
     * Singleton implementation
     */
    public static final DigitOrStarMarshaller instance = 
            new DigitOrStarMarshaller();

    private DigitOrStarMarshaller()
    {
        super(DigitOrStar.class);
    }

    @Override
    public DigitOrStar[] createArray(
            final int length)
    {
        return new DigitOrStar[length];
    }

    public void marshallValue(
            final Object object,
            final selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
            final selveria.cfmu.common.iem.marshaller.MarshallingContext context)
    {
        stream.writeInt((DigitOrStar.class.cast(object)).ordinal());
    }

    @Override
    public DigitOrStar unmarshallValue(
            final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
            final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context)
    {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException instead of
        // mapping to any constant.
        return DigitOrStar.values()[stream.readInt()];
    }
    
    public void toXml(
            final Object object,
            final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
            final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context)
    {
        stream.setValue((DigitOrStar.class.cast(object)).name());
    }
    
    @Override
    public DigitOrStar fromXml(
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context)
    {
        // An unknown name throws IllegalArgumentException, and a null one throws
        // NullPointerException.
        return DigitOrStar.valueOf(stream.getValue());
    }

}
