/*
 * Maps MiDRLiveUpdateType constants to their int ordinal in binary form and to their constant name
 * in XML, through one shared instance built by the private constructor.
 */
package selveria.cfmu.cua.domain.marshaller.env.process;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.process.MiDRLiveUpdateType;

public final class MiDRLiveUpdateTypeMarshaller extends EnumMarshaller {

    /**
     * Single instance of this enum-marshaller
     */
    public static final MiDRLiveUpdateTypeMarshaller instance = new MiDRLiveUpdateTypeMarshaller();

    private MiDRLiveUpdateTypeMarshaller() {
        super(MiDRLiveUpdateType.class);
    }

    /**
     * {@inheritDoc}
     */
    public MiDRLiveUpdateType[] createArray(int size) {
        // Lets generic array code build a typed MiDRLiveUpdateType array of the requested size.
        return new MiDRLiveUpdateType[size];
    }

    /**
     * {@inheritDoc}
     */
    public void marshallValue(Object object, BinaryMarshaller<?> writer, MarshallingContext context) {
        MiDRLiveUpdateType value = MiDRLiveUpdateType.class.cast(object);

        // The binary value is the constant's declaration position, so inserting or reordering
        // constants in MiDRLiveUpdateType changes what stored or sent ints mean.
        writer.writeInt(value.ordinal());
    }

    /**
     * {@inheritDoc}
     */
    public MiDRLiveUpdateType unmarshallValue(BinaryUnmarshaller<?> reader, UnmarshallingContext context) {
        // Indexes values() by the read int; for example, 1 gives the second declared constant. A
        // negative or too large int throws ArrayIndexOutOfBoundsException.
        return MiDRLiveUpdateType.values()[reader.readInt()];
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object object, XmlMarshaller writer, XmlMarshallingContext context) {
        MiDRLiveUpdateType value = MiDRLiveUpdateType.class.cast(object);

        writer.setValue(value.name());
    }

    /**
     * {@inheritDoc}
     */
    public MiDRLiveUpdateType fromXml(XmlUnmarshaller reader, XmlUnmarshallingContext context) {
        // valueOf accepts only the exact constant name that toXml writes and throws
        // IllegalArgumentException for any other text.
        return MiDRLiveUpdateType.valueOf(reader.getValue());
    }
}
