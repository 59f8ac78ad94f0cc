/*
 * Converts AerodromeClassification enum values through one shared instance: to a binary stream as
 * their ordinal in a single int, and to XML as their constant name in the node text.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.AerodromeClassification;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for enumeration {@link selveria.cfmu.airspace.iem.AerodromeClassification}.
 * 
 * 
 */
public final class AerodromeClassificationMarshaller extends EnumMarshaller {
    public static final AerodromeClassificationMarshaller instance = new AerodromeClassificationMarshaller();

    private AerodromeClassificationMarshaller() {
        super(AerodromeClassification.class);
    }

    @Override
    public AerodromeClassification[] createArray(final int length) {
        return new AerodromeClassification[length];
    }

    @SuppressWarnings("unchecked")
    public void marshallValue(final Object value, final BinaryMarshaller<?> s, final MarshallingContext context) {
        // The ordinal is the binary form, so reordering or inserting constants changes the meaning
        // of data already written. For example, ordinal 2 is read back as whatever constant is
        // third at read time.
        s.writeInt(AerodromeClassification.class.cast(value).ordinal());
    }

    @Override
    public AerodromeClassification unmarshallValue(final BinaryUnmarshaller<?> s, final UnmarshallingContext context) {
        // An int outside 0 to values().length minus one throws ArrayIndexOutOfBoundsException.
        return AerodromeClassification.values()[s.readInt()];
    }

    @SuppressWarnings("unchecked")
    public void toXml(final Object value, final XmlMarshaller s, final XmlMarshallingContext context) {
        s.setValue(AerodromeClassification.class.cast(value).name());
    }

    @Override
    public AerodromeClassification fromXml(final XmlUnmarshaller s, final XmlUnmarshallingContext context) {
        // valueOf needs an exact, case-sensitive constant name; any other text throws
        // IllegalArgumentException.
        return AerodromeClassification.valueOf(s.getValue());
    }

};
