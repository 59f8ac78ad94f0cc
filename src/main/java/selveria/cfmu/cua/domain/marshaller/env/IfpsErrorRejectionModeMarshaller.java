/*
 * Turns IfpsErrorRejectionMode constants into an int for binary streams and into their name for
 * XML, and reads them back. One static instance is used throughout. Stored binary data stays valid
 * only while the order of the constants is unchanged, and stored XML stays valid only while their
 * names are unchanged.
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
import selveria.cfmu.cua.domain.env.IfpsErrorRejectionMode;

/**
 * Enum marshaller for IfpsErrorRejectionMode. It writes the ordinal in binary and the constant name in XML.
 */
public final class IfpsErrorRejectionModeMarshaller extends EnumMarshaller {

    /**
     * Single shared marshaller, reachable only through this field because the constructor is
     * private.
     */
    public static final IfpsErrorRejectionModeMarshaller instance = new IfpsErrorRejectionModeMarshaller();

    private IfpsErrorRejectionModeMarshaller() {
        super(IfpsErrorRejectionMode.class);
    }

    /**
     * Allocates an IfpsErrorRejectionMode array of the requested length, with null elements.
     */
    @Override
    public IfpsErrorRejectionMode[] createArray(final int length) {
        return new IfpsErrorRejectionMode[length];
    }

    /**
     * A value that is not an IfpsErrorRejectionMode fails in the cast with ClassCastException.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(IfpsErrorRejectionMode.class.cast(value).ordinal());
    }

    /**
     * Example: reading 1 returns values()[1], the second declared constant. A negative number or
     * one past the end throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public IfpsErrorRejectionMode unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return IfpsErrorRejectionMode.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(IfpsErrorRejectionMode.class.cast(value).name());
    }

    /**
     * valueOf is case-sensitive. Unknown text throws IllegalArgumentException.
     */
    @Override
    public IfpsErrorRejectionMode fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return IfpsErrorRejectionMode.valueOf(stream.getValue());
    }

}
