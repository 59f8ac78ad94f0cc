/*
 * Reads and writes ReferenceLocationType constants, as an ordinal int in binary streams and as the
 * constant name in XML, through one shared instance. Binary round trips hold only while
 * declaration order is unchanged, and XML round trips hold only while names are unchanged.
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
import selveria.cfmu.cua.domain.env.ReferenceLocationType;

/**
 * Enum marshaller for ReferenceLocationType. It writes the ordinal in binary and the constant name in XML.
 */
public final class ReferenceLocationTypeMarshaller extends EnumMarshaller {

    /**
     * The single shared marshaller. The constructor is private, so callers use this field.
     */
    public static final ReferenceLocationTypeMarshaller instance = new ReferenceLocationTypeMarshaller();

    private ReferenceLocationTypeMarshaller() {
        super(ReferenceLocationType.class);
    }

    /**
     * Creates a ReferenceLocationType array of the given length with null elements.
     */
    @Override
    public ReferenceLocationType[] createArray(final int length) {
        return new ReferenceLocationType[length];
    }

    /**
     * Example: the constant declared third has ordinal 2, so 2 is written. Any other type fails
     * the cast with ClassCastException.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(ReferenceLocationType.class.cast(value).ordinal());
    }

    /**
     * An int outside zero to values().length minus one throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public ReferenceLocationType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return ReferenceLocationType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(ReferenceLocationType.class.cast(value).name());
    }

    /**
     * valueOf matches names exactly and case-sensitively. An unknown name throws
     * IllegalArgumentException.
     */
    @Override
    public ReferenceLocationType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return ReferenceLocationType.valueOf(stream.getValue());
    }

}
