/*
 * Maps EuroStsAbbr constants to and from both wire forms. In binary form each constant is its
 * ordinal written as an int, and in XML form it is its name. Binary data therefore depends on the
 * order of the enum's constants, while XML data depends on their spelling.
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
import selveria.cfmu.cua.domain.flight.shared.EuroStsAbbr;

@SuppressWarnings({ "unused","unchecked","rawtypes","unqualified-field-access","finally" })
public final class EuroStsAbbrMarshaller extends EnumMarshaller {

    // Shared single instance; the private constructor keeps every caller on this one object.
    public static final EuroStsAbbrMarshaller instance = new EuroStsAbbrMarshaller();

    private EuroStsAbbrMarshaller() { super(EuroStsAbbr.class); }

    @Override
    public EuroStsAbbr[] createArray(int size) { return new EuroStsAbbr[size]; }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshallValue(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Writes the ordinal, so inserting or reordering constants in EuroStsAbbr changes the
        // meaning of data already written.
        stream.writeInt((EuroStsAbbr.class.cast(o)).ordinal());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EuroStsAbbr unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Indexes values() with the stored ordinal; a number outside 0..values().length-1 throws
        // ArrayIndexOutOfBoundsException.
        return EuroStsAbbr.values()[stream.readInt()];
    }

    public void toXml(Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue((EuroStsAbbr.class.cast(o)).name());
    }

    public EuroStsAbbr fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf is case-sensitive and throws IllegalArgumentException for any text that is not
        // an exact constant name.
        return EuroStsAbbr.valueOf(stream.getValue());
    }

}
