/*
 * Encodes SpecialDaysCombinator constants as their ordinal in binary and as their name in XML. The
 * private constructor and the public instance make the class a singleton.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.SpecialDaysCombinator;

public final class SpecialDaysCombinatorMarshaller extends EnumMarshaller {
    public static final SpecialDaysCombinatorMarshaller instance = new SpecialDaysCombinatorMarshaller();

    private SpecialDaysCombinatorMarshaller() {
        super(SpecialDaysCombinator.class);
    }

    public SpecialDaysCombinator[] createArray(int length) {
        return new SpecialDaysCombinator[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal is stored, so reordering or inserting constants changes which constant older
        // data decodes to.
        stream.writeInt(SpecialDaysCombinator.class.cast(value).ordinal());
    }

    public SpecialDaysCombinator unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int read is used as an index into values(), so 0 gives the first declared constant.
        // A value outside the range throws ArrayIndexOutOfBoundsException.
        return SpecialDaysCombinator.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(SpecialDaysCombinator.class.cast(value).name());
    }

    public SpecialDaysCombinator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException
        // for any other text.
        return SpecialDaysCombinator.valueOf(stream.getValue());
    }
}
