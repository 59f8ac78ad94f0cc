package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.CDRCategory;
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
 * CDRCategoryMarshaller is in charge of marshalling/unmarshalling bits of value
 * where the value is actually a CDRCategory.
 *
 */
public final class CDRCategoryMarshaller extends EnumMarshaller {

    /**
     * Singleton instance of this class.
     */
    public final static CDRCategoryMarshaller instance = new CDRCategoryMarshaller();

    /**
     * Default constructor. Direct instanciation from outside is forbidden.
     *
     * @see Class#newInstance()
     */
    private CDRCategoryMarshaller() {
        // Passes the enum class to the base marshaller. The constructor is private, so the only
        // instance is the one created above.
        super(CDRCategory.class);
    }

    /**
     * {@inheritDoc}
     *
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#createArray(int)
     */
    @Override
    public CDRCategory[] createArray(final int length) {
        // Used when an array of CDRCategory values is rebuilt during unmarshalling.
        return new CDRCategory[length];
    }

    /**
     * Marshall specified value in the given marshaller context.
     *
     * @param value value to be marshalled.
     * @param stream binary stream to be marshalled in.
     * @param context necessary marshalling informations.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Only the ordinal is stored. Reordering or inserting CDRCategory constants changes how
        // existing binary data decodes; appending at the end keeps it readable.
        stream.writeInt(CDRCategory.class.cast(value).ordinal());
    }

    /**
     * Unmarshall a value in the given unmarshalling context.
     *
     * @param stream binary stream from witch unmarshalling should be done.
     * @param context all informations about how unmarshalling should perform.
     * @return unmarshalled value.
     */
    @Override
    public CDRCategory unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final int ordinal = stream.readInt();
        // An ordinal outside 0..values().length-1 throws ArrayIndexOutOfBoundsException. For
        // example, 5 against a five-constant enum fails.
        return CDRCategory.values()[ordinal];
    }

    /**
     * Dump value embedded by this intance.
     *
     * @param value the value to be dumped.
     * @param stream stream to dump in.
     * @param context dump context to be used.
     */
    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // XML stores the constant name, so renaming a constant breaks existing XML while
        // reordering does not.
        stream.setValue(CDRCategory.class.cast(value).name());
    }

    /**
     * Create from XML an instance this Marshaller deals with.
     *
     * @param stream all informations to be loaded.
     * @param context context in which data are loaded.
     * @return created instance of CDRCategory contained in stream.
     */
    @Override
    public CDRCategory fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
        // NullPointerException for a null value.
        return CDRCategory.valueOf(stream.getValue());
    }
}
