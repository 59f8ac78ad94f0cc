package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.AupStatus;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * AupStatusMarshaller is in charge of marshalling/unmarshalling bits of value
 * where the value is actually an AupStatus.
 *
 */
public final class AupStatusMarshaller extends EnumMarshaller {

    /**
     * Singleton instance of this class.
     */
    public final static AupStatusMarshaller instance = new AupStatusMarshaller();

    /**
     * Default constructor. Direct instanciation from outside is forbidden.
     *
     * @see Class#newInstance()
     */
    private AupStatusMarshaller() {
        // Passes the enum class to the base marshaller. The constructor is private, so the only
        // instance is the one created above.
        super(AupStatus.class);
    }

    /**
     * {@inheritDoc}
     *
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#createArray(int)
     */
    @Override
    public AupStatus[] createArray(final int length) {
        // Used when an array of AupStatus values is rebuilt during unmarshalling.
        return new AupStatus[length];
    }

    /**
     * Marshall specified value in the given marshaller context.
     *
     * @param value value to be marshalled.
     * @param stream binary stream to be marshalled in.
     * @param context necessary marshalling informations.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Only the ordinal is stored, including where AupHeaderMarshaller writes the status
        // attribute. Reordering or inserting AupStatus constants changes how existing binary data
        // decodes; only appending keeps it readable.
        stream.writeInt(AupStatus.class.cast(value).ordinal());
    }

    /**
     * Unmarshall a value in the given unmarshalling context.
     *
     * @param stream binary stream from witch unmarshalling should be done.
     * @param context all informations about how unmarshalling should perform.
     * @return unmarshalled value.
     */
    @Override
    public AupStatus unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final int ordinal = stream.readInt();
        // An ordinal outside 0..values().length-1 throws ArrayIndexOutOfBoundsException instead of
        // returning null.
        return AupStatus.values()[ordinal];
    }

    /**
     * Dump value embedded by this intance.
     *
     * @param value the value to be dumped.
     * @param stream stream to dump in.
     * @param context dump context to be used.
     */
    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // XML stores the constant name, so renaming a constant breaks existing XML but reordering
        // does not.
        stream.setValue(AupStatus.class.cast(value).name());
    }

    /**
     * Create from XML an instance this Marshaller deals with.
     *
     * @param stream all informations to be loaded.
     * @param context context in which data are loaded.
     * @return created instance of AupStatus contained in stream.
     */
    @Override
    public AupStatus fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
        // NullPointerException for a null value.
        return AupStatus.valueOf(stream.getValue());
    }
}
