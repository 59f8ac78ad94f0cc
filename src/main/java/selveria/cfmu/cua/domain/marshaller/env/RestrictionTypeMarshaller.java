/*
 * Encodes RestrictionType constants as an int ordinal for binary streams and as the constant name
 * for XML, and decodes both back, through a single static instance. The binary form depends on
 * declaration order and the XML form on constant names.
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
import selveria.cfmu.cua.domain.env.RestrictionType;

/**
 * Enum marshaller for RestrictionType. It writes the ordinal in binary and the constant name in XML.
 */
public final class RestrictionTypeMarshaller extends EnumMarshaller {

    /**
     * Shared marshaller. The private constructor makes this field the access point.
     */
    public static final RestrictionTypeMarshaller instance = new RestrictionTypeMarshaller();

    private RestrictionTypeMarshaller() {
        super(RestrictionType.class);
    }

    /**
     * Creates a RestrictionType array of the given length whose elements start null.
     */
    @Override
    public RestrictionType[] createArray(final int length) {
        return new RestrictionType[length];
    }

    /**
     * Example: the constant declared second is written as 1. A value of another type fails in the
     * cast with ClassCastException.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(RestrictionType.class.cast(value).ordinal());
    }

    /**
     * Reading 1 returns values()[1]. Any number outside the valid index range throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public RestrictionType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return RestrictionType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(RestrictionType.class.cast(value).name());
    }

    /**
     * An unrecognised name throws IllegalArgumentException.
     */
    @Override
    public RestrictionType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return RestrictionType.valueOf(stream.getValue());
    }

}
