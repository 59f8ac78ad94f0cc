/*
 * Converts RouteCdrUpdateType constants to and from an ordinal int in binary and a constant name
 * in XML, and one static instance is shared by all callers. Adding or reordering constants shifts
 * the ordinals and changes how stored binary data decodes. Renaming constants breaks stored XML.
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
import selveria.cfmu.cua.domain.env.RouteCdrUpdateType;

/**
 * Enum marshaller for RouteCdrUpdateType. It writes the ordinal in binary and the constant name in XML.
 */
public final class RouteCdrUpdateTypeMarshaller extends EnumMarshaller {

    /**
     * Shared marshaller. Other instances cannot be made because the constructor is private.
     */
    public static final RouteCdrUpdateTypeMarshaller instance = new RouteCdrUpdateTypeMarshaller();

    private RouteCdrUpdateTypeMarshaller() {
        super(RouteCdrUpdateType.class);
    }

    /**
     * Returns a RouteCdrUpdateType array of the given length with null slots.
     */
    @Override
    public RouteCdrUpdateType[] createArray(final int length) {
        return new RouteCdrUpdateType[length];
    }

    /**
     * Example: the constant declared first has ordinal 0, so 0 is written.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(RouteCdrUpdateType.class.cast(value).ordinal());
    }

    /**
     * An int below zero, or not below the number of constants, throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public RouteCdrUpdateType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return RouteCdrUpdateType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(RouteCdrUpdateType.class.cast(value).name());
    }

    /**
     * valueOf needs an exact, case-sensitive name. Other text throws IllegalArgumentException.
     */
    @Override
    public RouteCdrUpdateType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return RouteCdrUpdateType.valueOf(stream.getValue());
    }

}
