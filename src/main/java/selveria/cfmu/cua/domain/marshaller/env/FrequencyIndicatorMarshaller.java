/*
 * Turns FrequencyIndicator constants into an int for binary streams and a text value for XML, and
 * back, through one shared instance whose constructor is private. Because binary data holds only
 * positions, writer and reader must share the same constant order. For example, if a constant is
 * inserted first, data written as 0 would read back as the new constant.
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
import selveria.cfmu.cua.domain.env.FrequencyIndicator;

/**
 * Enum marshaller for FrequencyIndicator. It writes the ordinal in binary and the constant name in XML.
 */
public final class FrequencyIndicatorMarshaller extends EnumMarshaller {

    public static final FrequencyIndicatorMarshaller instance = new FrequencyIndicatorMarshaller();

    private FrequencyIndicatorMarshaller() {
        super(FrequencyIndicator.class);
    }

    @Override
    public FrequencyIndicator[] createArray(final int length) {
        return new FrequencyIndicator[length];
    }

    /**
     * Writes exactly one int per value, which the readInt call in unmarshallValue reads back.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(FrequencyIndicator.class.cast(value).ordinal());
    }

    @Override
    public FrequencyIndicator unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return FrequencyIndicator.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(FrequencyIndicator.class.cast(value).name());
    }

    /**
     * Lookup is by exact constant name, so text that differs only in case throws
     * IllegalArgumentException.
     */
    @Override
    public FrequencyIndicator fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return FrequencyIndicator.valueOf(stream.getValue());
    }

}
