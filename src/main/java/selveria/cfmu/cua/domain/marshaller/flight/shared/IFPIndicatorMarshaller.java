/*
 * Converts IFPIndicator enum values to and from two forms: a single int on the binary stream and
 * the constant's name as XML text. The private constructor makes the static instance the only one.
 * Each form round-trips: what marshallValue writes, unmarshallValue reads back, and likewise toXml
 * and fromXml.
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
import selveria.cfmu.cua.domain.flight.shared.IFPIndicator;

/**
 * @content Implements the {@link EnumMarshaller} marshaller for enum class {@link IFPIndicator}
 */
public final class IFPIndicatorMarshaller extends EnumMarshaller
{
    /*
     * ========================================================
     * Static interface
     * ========================================================
     */
    /** Static instance of this marshaller **/
    public static final IFPIndicatorMarshaller instance = new IFPIndicatorMarshaller();

    /*
     * ========================================================
     * Initialisation methods
     * ========================================================
     */
    /**
     * Constructor
     **/
    private IFPIndicatorMarshaller()
    {
        super(IFPIndicator.class);
    }

    /*
     * ========================================================
     * Methods exposed for marshalling/unmarshalling
     * ========================================================
     */
    @Override
    public IFPIndicator[] createArray(int length)
    {
        return new IFPIndicator[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The ordinal is written, so the binary form depends on declaration order. For example,
        // the third constant goes out as 2, and inserting or reordering constants changes what
        // stored data decodes to.
        stream.writeInt(IFPIndicator.class.cast(value).ordinal());
    }

    @Override
    public IFPIndicator unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The int read here indexes values(). A number outside 0 to constant count minus one
        // throws ArrayIndexOutOfBoundsException.
        return IFPIndicator.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(IFPIndicator.class.cast(value).name());
    }

    @Override
    public IFPIndicator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf needs the exact, case-sensitive constant name, so renaming a constant breaks
        // existing XML. An unknown name throws IllegalArgumentException.
        return IFPIndicator.valueOf(stream.getValue());
    }
}
