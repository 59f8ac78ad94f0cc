/*
 * Handles RunwayDefaultIndicator values in two encodings through a single shared instance. The
 * binary side writes ordinal() as an int and reads it back as an index into values(). The XML side
 * writes name() and parses it with valueOf. Binary data stays valid only while the constant order
 * is kept, and XML data only while the names are kept.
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
import selveria.cfmu.cua.domain.env.RunwayDefaultIndicator;

/**
 * Enum marshaller for RunwayDefaultIndicator. It writes the ordinal in binary and the constant name in XML.
 */
public final class RunwayDefaultIndicatorMarshaller extends EnumMarshaller {

    /**
     * This is the only instance, because the constructor is private.
     */
    public static final RunwayDefaultIndicatorMarshaller instance = new RunwayDefaultIndicatorMarshaller();

    private RunwayDefaultIndicatorMarshaller() {
        super(RunwayDefaultIndicator.class);
    }

    @Override
    public RunwayDefaultIndicator[] createArray(final int length) {
        // Returns a typed array of the requested length with every slot null. A negative length
        // throws NegativeArraySizeException.
        return new RunwayDefaultIndicator[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(RunwayDefaultIndicator.class.cast(value).ordinal());
    }

    @Override
    public RunwayDefaultIndicator unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Example: reading 1 gives the second declared constant. Any int below 0 or at least
        // values().length throws ArrayIndexOutOfBoundsException.
        return RunwayDefaultIndicator.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(RunwayDefaultIndicator.class.cast(value).name());
    }

    @Override
    public RunwayDefaultIndicator fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Only an exact, case-sensitive constant name is accepted. Other text makes valueOf throw
        // IllegalArgumentException.
        return RunwayDefaultIndicator.valueOf(stream.getValue());
    }

}
