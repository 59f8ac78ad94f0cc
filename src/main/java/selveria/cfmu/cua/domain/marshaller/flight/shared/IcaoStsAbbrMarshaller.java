/*
 * Translates IcaoStsAbbr constants to an int position for binary streams and to the constant name
 * for XML, and rebuilds them from either form. The static instance is the only one, since the
 * constructor is private. Binary and XML are independent encodings, and each pair of write and
 * read methods mirrors the other.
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
import selveria.cfmu.cua.domain.flight.shared.IcaoStsAbbr;

/**
 * @content Implements the {@link EnumMarshaller} marshaller for enum class {@link IcaoStsAbbr}
 */
public final class IcaoStsAbbrMarshaller extends EnumMarshaller
{
    /*
     * ========================================================
     * Static interface
     * ========================================================
     */
    /** Static instance of this marshaller **/
    public static final IcaoStsAbbrMarshaller instance = new IcaoStsAbbrMarshaller();

    /*
     * ========================================================
     * Initialisation methods
     * ========================================================
     */
    /**
     * Constructor
     **/
    private IcaoStsAbbrMarshaller()
    {
        super(IcaoStsAbbr.class);
    }

    /*
     * ========================================================
     * Methods exposed for marshalling/unmarshalling
     * ========================================================
     */
    @Override
    public IcaoStsAbbr[] createArray(int length)
    {
        return new IcaoStsAbbr[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The cast throws ClassCastException if given anything but an IcaoStsAbbr. The ordinal is
        // written, so a constant declared fifth travels as 4.
        stream.writeInt(IcaoStsAbbr.class.cast(value).ordinal());
    }

    @Override
    public IcaoStsAbbr unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reading maps the int straight back through values(), e.g. 4 gives the fifth constant.
        // Adding constants at the end keeps old data readable, but reordering does not; an
        // out-of-range int throws ArrayIndexOutOfBoundsException.
        return IcaoStsAbbr.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // XML carries the declared name, not the ordinal, so this form survives reordering but not
        // renaming.
        stream.setValue(IcaoStsAbbr.class.cast(value).name());
    }

    @Override
    public IcaoStsAbbr fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // An absent or misspelled name makes valueOf throw, NullPointerException for null and
        // IllegalArgumentException otherwise.
        return IcaoStsAbbr.valueOf(stream.getValue());
    }
}
