/*
 * Converts AerodromeCategory values for the marshalling framework: binary streams carry the
 * constant's ordinal as an int, XML carries its name as node text. The constructor is private, so
 * the shared static instance is the only one. Binary data therefore depends on declaration order
 * and XML data on constant names.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.AerodromeCategory;

public final class AerodromeCategoryMarshaller
    extends EnumMarshaller
{
    public static final AerodromeCategoryMarshaller instance = new AerodromeCategoryMarshaller();

    private AerodromeCategoryMarshaller()
    {
        super(AerodromeCategory.class);
    }

    /**
     * Returns a typed AerodromeCategory[] of the given length with null elements, which generic
     * code could not build from the Class alone without reflection.
     */
    public AerodromeCategory[] createArray(int length)
    {
        return new AerodromeCategory[length];
    }

    public void marshallValue(Object value,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // A null value fails on ordinal(); reordering constants would make stored ordinals decode
        // to different categories.
        stream.writeInt(AerodromeCategory.class.cast(value).ordinal());
    }

    public AerodromeCategory unmarshallValue(BinaryUnmarshaller<?> stream,
                                               UnmarshallingContext context)
    {
        // Example: writing the third constant stores 2, and reading 2 returns values()[2]; an int
        // of values().length or more throws ArrayIndexOutOfBoundsException.
        return AerodromeCategory.values()[stream.readInt()];
    }

    public void toXml(Object value,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(AerodromeCategory.class.cast(value).name());
    }

    public AerodromeCategory fromXml(XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        // Throws IllegalArgumentException if the text is not exactly one of the constant names.
        return AerodromeCategory.valueOf(stream.getValue());
    }
}
