/*
 * Writes RplFormat constants as their ordinal to binary streams and as their name to XML, and
 * reads them back through one shared instance. Binary round trips depend on a stable declaration
 * order, and XML round trips depend on stable names.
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
import selveria.cfmu.cua.domain.env.RplFormat;

/**
 * Enum marshaller for RplFormat. It writes the ordinal in binary and the constant name in XML.
 */
public final class RplFormatMarshaller extends EnumMarshaller {

    /**
     * The single shared marshaller. The constructor is private, so this field is the access point.
     */
    public static final RplFormatMarshaller instance = new RplFormatMarshaller();

    private RplFormatMarshaller() {
        super(RplFormat.class);
    }

    /**
     * Allocates a typed RplFormat array whose slots are null.
     */
    @Override
    public RplFormat[] createArray(final int length) {
        return new RplFormat[length];
    }

    /**
     * Example: the constant declared third writes 2. A value of another type throws
     * ClassCastException.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(RplFormat.class.cast(value).ordinal());
    }

    /**
     * Reading 2 yields values()[2]. A negative number or one too large throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public RplFormat unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return RplFormat.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(RplFormat.class.cast(value).name());
    }

    /**
     * Text that names no constant exactly throws IllegalArgumentException.
     */
    @Override
    public RplFormat fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return RplFormat.valueOf(stream.getValue());
    }

}
