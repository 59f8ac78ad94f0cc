/*
 * Maps RestrictionRoutingElementType constants to an ordinal int in binary streams and to their
 * name in XML, and maps them back, using one shared static instance. Binary data decodes correctly
 * only while the declaration order stays fixed. XML data decodes correctly only while the constant
 * names stay fixed.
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
import selveria.cfmu.cua.domain.env.RestrictionRoutingElementType;

/**
 * Enum marshaller for RestrictionRoutingElementType. It writes the ordinal in binary and the constant name in XML.
 */
public final class RestrictionRoutingElementTypeMarshaller extends EnumMarshaller {

    /**
     * The single shared marshaller, reachable through this field because the constructor is
     * private.
     */
    public static final RestrictionRoutingElementTypeMarshaller instance = new RestrictionRoutingElementTypeMarshaller();

    private RestrictionRoutingElementTypeMarshaller() {
        super(RestrictionRoutingElementType.class);
    }

    /**
     * Allocates a RestrictionRoutingElementType array of the given length, with all slots null.
     */
    @Override
    public RestrictionRoutingElementType[] createArray(final int length) {
        return new RestrictionRoutingElementType[length];
    }

    /**
     * Example: the constant declared fifth has ordinal 4, so 4 is written. Any other type fails
     * the cast with ClassCastException.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(RestrictionRoutingElementType.class.cast(value).ordinal());
    }

    /**
     * Uses the int that was read as an index into values(). Out-of-range input throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public RestrictionRoutingElementType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return RestrictionRoutingElementType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(RestrictionRoutingElementType.class.cast(value).name());
    }

    /**
     * Unknown or differently cased text throws IllegalArgumentException from valueOf.
     */
    @Override
    public RestrictionRoutingElementType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return RestrictionRoutingElementType.valueOf(stream.getValue());
    }

}
