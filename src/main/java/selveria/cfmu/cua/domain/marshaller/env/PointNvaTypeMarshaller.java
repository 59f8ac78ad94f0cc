/*
 * Writes PointNvaType constants as their ordinal to binary streams and as their name to XML, and
 * reads them back through one static instance. Reordering the constants changes how stored binary
 * numbers decode, and renaming them invalidates stored XML.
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
import selveria.cfmu.cua.domain.env.PointNvaType;

/**
 * Enum marshaller for PointNvaType. It writes the ordinal in binary and the constant name in XML.
 */
public final class PointNvaTypeMarshaller extends EnumMarshaller {

    /**
     * The single shared marshaller, because the constructor is private.
     */
    public static final PointNvaTypeMarshaller instance = new PointNvaTypeMarshaller();

    private PointNvaTypeMarshaller() {
        super(PointNvaType.class);
    }

    /**
     * Creates a PointNvaType array of the given length with null elements.
     */
    @Override
    public PointNvaType[] createArray(final int length) {
        return new PointNvaType[length];
    }

    /**
     * Example: the constant declared third is written as 2.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(PointNvaType.class.cast(value).ordinal());
    }

    /**
     * Reading 2 gives values()[2]. A negative number or one too large throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public PointNvaType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return PointNvaType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(PointNvaType.class.cast(value).name());
    }

    /**
     * Names must match a constant exactly, including case, or IllegalArgumentException is thrown.
     */
    @Override
    public PointNvaType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return PointNvaType.valueOf(stream.getValue());
    }

}
