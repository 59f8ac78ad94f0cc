/*
 * Converts FpmFormat constants for the shared marshalling framework through one shared instance.
 * Binary reading finds a constant by its position in the enum's declaration order, and XML reading
 * finds it by its exact name. Adding constants only at the end keeps old binary data readable,
 * while renaming a constant breaks old XML.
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
import selveria.cfmu.cua.domain.env.FpmFormat;

/**
 * Enum marshaller for FpmFormat. It writes the ordinal in binary and the constant name in XML.
 */
public final class FpmFormatMarshaller extends EnumMarshaller {

    /**
     * The single instance; because the constructor is private, callers must use this field.
     */
    public static final FpmFormatMarshaller instance = new FpmFormatMarshaller();

    private FpmFormatMarshaller() {
        super(FpmFormat.class);
    }

    /**
     * Lets the base class build typed arrays; for example, length 3 gives an FpmFormat[3] filled
     * with nulls.
     */
    @Override
    public FpmFormat[] createArray(final int length) {
        return new FpmFormat[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(FpmFormat.class.cast(value).ordinal());
    }

    /**
     * An int outside 0 to values().length - 1 makes the array index throw
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public FpmFormat unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return FpmFormat.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(FpmFormat.class.cast(value).name());
    }

    @Override
    public FpmFormat fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return FpmFormat.valueOf(stream.getValue());
    }

}
