/*
 * Encodes IfpsIndicator values as their ordinal int in binary streams and as their constant name
 * in XML, and decodes both back. Callers use the static instance, because the constructor is
 * private. The binary pair and the XML pair each have to stay symmetric for values to round-trip.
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
import selveria.cfmu.cua.domain.flight.shared.IfpsIndicator;

/**
 * @content Implements the {@link EnumMarshaller} marshaller for enum class {@link IfpsIndicator}
 */
public final class IfpsIndicatorMarshaller extends EnumMarshaller
{
    /*
     * ========================================================
     * Static interface
     * ========================================================
     */
    /** Static instance of this marshaller **/
    public static final IfpsIndicatorMarshaller instance = new IfpsIndicatorMarshaller();

    /*
     * ========================================================
     * Initialisation methods
     * ========================================================
     */
    /**
     * Constructor
     **/
    private IfpsIndicatorMarshaller()
    {
        super(IfpsIndicator.class);
    }

    /*
     * ========================================================
     * Methods exposed for marshalling/unmarshalling
     * ========================================================
     */
    @Override
    public IfpsIndicator[] createArray(int length)
    {
        // Returns an array typed for IfpsIndicator, so only such values can be stored in it; a
        // negative length throws NegativeArraySizeException.
        return new IfpsIndicator[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // A value that is not an IfpsIndicator fails the cast with ClassCastException. Its ordinal
        // goes out as an int, so the first constant is written as 0.
        stream.writeInt(IfpsIndicator.class.cast(value).ordinal());
    }

    @Override
    public IfpsIndicator unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // values() is indexed with the int just read, so decoding relies on the same constant
        // order used when writing. A number beyond the last index throws
        // ArrayIndexOutOfBoundsException.
        return IfpsIndicator.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(IfpsIndicator.class.cast(value).name());
    }

    @Override
    public IfpsIndicator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // The text must match a constant name exactly. Otherwise valueOf throws
        // IllegalArgumentException, or NullPointerException when the value is null.
        return IfpsIndicator.valueOf(stream.getValue());
    }
}
