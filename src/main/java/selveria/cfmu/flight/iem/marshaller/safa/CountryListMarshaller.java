/*
 * Encodes CountryList enum values through a private-constructor singleton: as their ordinal in
 * binary form and as their constant name in XML. AlarmSummaryQueryMarshaller wraps this singleton
 * when handling its countryListInScope field.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.CountryList;

/**
 * Marshaller for <code>CountryList</code> Enumeration Value Class.
 * </p>
 */
public final class CountryListMarshaller extends EnumMarshaller {
    // --- INSTANCE.
    public static final CountryListMarshaller instance = new CountryListMarshaller();

    private CountryListMarshaller() {
        super(CountryList.class);
    }

    // --- DECORATE.
    @Override
    public CountryList[] createArray(int length) {
        // Supplies a correctly typed CountryList array for the given length.
        return new CountryList[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Writes only the ordinal, so the binary form depends on the declaration order of
        // CountryList; reordering or inserting constants changes what already-written numbers
        // decode to.
        stream.writeInt(CountryList.class.cast(value).ordinal());
    }

    public CountryList unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int read is used directly as an index, for example 2 gives values()[2]. A number
        // outside the range of constants throws ArrayIndexOutOfBoundsException.
        return CountryList.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(CountryList.class.cast(value).name());
    }

    public CountryList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs the exact constant name. An unknown name throws IllegalArgumentException,
        // and a null value throws NullPointerException.
        return CountryList.valueOf(stream.getValue());
    }

}
