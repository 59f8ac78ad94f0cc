/*
 * Converts OtsDirection constants to an int in binary streams and to their name in XML, and back
 * again, using one shared static instance. Binary data depends on the order the constants are
 * declared in, and XML data depends on their names.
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
import selveria.cfmu.cua.domain.env.OtsDirection;

/**
 * Enum marshaller for OtsDirection. It writes the ordinal in binary and the constant name in XML.
 */
public final class OtsDirectionMarshaller extends EnumMarshaller {

    /**
     * Shared marshaller. Because the constructor is private, this field is the access point.
     */
    public static final OtsDirectionMarshaller instance = new OtsDirectionMarshaller();

    private OtsDirectionMarshaller() {
        super(OtsDirection.class);
    }

    /**
     * Allocates an OtsDirection array of the requested length, holding nulls.
     */
    @Override
    public OtsDirection[] createArray(final int length) {
        return new OtsDirection[length];
    }

    /**
     * Example: the constant declared first has ordinal 0, so 0 is written. Any other type fails
     * the cast with ClassCastException.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(OtsDirection.class.cast(value).ordinal());
    }

    /**
     * An index outside the constant range throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public OtsDirection unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return OtsDirection.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(OtsDirection.class.cast(value).name());
    }

    /**
     * Unknown text throws IllegalArgumentException from valueOf.
     */
    @Override
    public OtsDirection fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return OtsDirection.valueOf(stream.getValue());
    }

}
