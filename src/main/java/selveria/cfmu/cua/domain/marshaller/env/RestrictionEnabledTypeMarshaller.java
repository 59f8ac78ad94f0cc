/*
 * Serialises RestrictionEnabledType constants as their ordinal for binary streams and as their
 * name for XML, and restores them through one static instance. Reordering the constants changes
 * how stored binary numbers are read, and renaming them invalidates stored XML text.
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
import selveria.cfmu.cua.domain.env.RestrictionEnabledType;

/**
 * Enum marshaller for RestrictionEnabledType. It writes the ordinal in binary and the constant name in XML.
 */
public final class RestrictionEnabledTypeMarshaller extends EnumMarshaller {

    /**
     * Shared marshaller. Other code cannot create one because the constructor is private.
     */
    public static final RestrictionEnabledTypeMarshaller instance = new RestrictionEnabledTypeMarshaller();

    private RestrictionEnabledTypeMarshaller() {
        super(RestrictionEnabledType.class);
    }

    /**
     * Returns a RestrictionEnabledType array of the requested length, filled with nulls.
     */
    @Override
    public RestrictionEnabledType[] createArray(final int length) {
        return new RestrictionEnabledType[length];
    }

    /**
     * Example: the constant declared second has ordinal 1, so 1 is written. A value of another
     * type throws ClassCastException.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(RestrictionEnabledType.class.cast(value).ordinal());
    }

    /**
     * Reading 1 gives values()[1]. A negative number or one past the last index throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public RestrictionEnabledType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return RestrictionEnabledType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(RestrictionEnabledType.class.cast(value).name());
    }

    /**
     * Names must match exactly, or IllegalArgumentException is thrown.
     */
    @Override
    public RestrictionEnabledType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return RestrictionEnabledType.valueOf(stream.getValue());
    }

}
