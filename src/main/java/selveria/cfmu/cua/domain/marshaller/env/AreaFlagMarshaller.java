/*
 * Provides the single AreaFlag marshaller, which writes a constant as its ordinal int in binary
 * and as its exact name in XML, and reverses both.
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
import selveria.cfmu.cua.domain.env.AreaFlag;

/**
 * Marshaller for enum type AreaFlag.
 */
public final class AreaFlagMarshaller extends EnumMarshaller {

    /**
     * Instance of marshaller.
     */
    public static final AreaFlagMarshaller instance = new AreaFlagMarshaller();

    private AreaFlagMarshaller() {
        // Registers AreaFlag with the superclass; the private constructor keeps instance the only
        // object of this marshaller.
        super(AreaFlag.class);
    }

    @Override
    public AreaFlag[] createArray(final int length) {
        // Returns an AreaFlag array of the requested length with every element null.
        return new AreaFlag[length];
    }

    public void marshallValue(final Object o,
        final BinaryMarshaller<?> stream,
        final MarshallingContext context) {
        stream.writeInt(AreaFlag.class.cast(o).ordinal());
    }

    @Override
    public AreaFlag unmarshallValue(
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context) {
        // Decoding relies on the writer and the reader sharing AreaFlag's declaration order; an
        // out-of-range int raises ArrayIndexOutOfBoundsException.
        return AreaFlag.values()[stream.readInt()];
    }

    public void toXml(final Object o,
        final XmlMarshaller stream,
        final XmlMarshallingContext context) {
        stream.setValue(AreaFlag.class.cast(o).name());
    }

    @Override
    public AreaFlag fromXml(final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context) {
        // A null value from the stream makes valueOf throw NullPointerException, and an unmatched
        // name makes it throw IllegalArgumentException.
        return AreaFlag.valueOf(stream.getValue());
    }
}
