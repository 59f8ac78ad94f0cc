/*
 * Converts HideReason enum values for the binary stream as their ordinal int, and for XML as their
 * constant name. Example: the constant at index 2 of HideReason.values() is written as 2 and read
 * back as values()[2]. Reordering or inserting constants therefore changes what stored binary data
 * decodes to, while the XML form depends only on the names.
 */
package selveria.cfmu.adr.iem.marshaller.castar;

import selveria.cfmu.adr.iem.castar.HideReason;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class HideReasonMarshaller extends EnumMarshaller {
    public static final HideReasonMarshaller instance = new HideReasonMarshaller();

    private HideReasonMarshaller() {
        super(HideReason.class);
    }

    /**
     * Returns a HideReason array of the requested length with every slot null.
     */
    public HideReason[] createArray(final int length) {
        return new HideReason[length];
    }

    // Binary Marshalling
    public void marshallValue(final Object object,
                                 final BinaryMarshaller<?> stream,
                                 final MarshallingContext context) {

        final HideReason value = HideReason.class.cast(object);
        stream.writeInt(value.ordinal());
    }

    public HideReason unmarshallValue(final BinaryUnmarshaller<?> stream,
                             final UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return HideReason.values()[stream.readInt()];
    }

    // Xml Marshalling
    public void toXml(final Object object,
                         final XmlMarshaller stream,
                         final XmlMarshallingContext context) {

        final HideReason value = HideReason.class.cast(object);
        stream.setValue(value.name());
    }

    public HideReason fromXml(final XmlUnmarshaller stream,
                             final XmlUnmarshallingContext context) {

        // valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException
        // for any other text.
        return HideReason.valueOf(stream.getValue());
    }
}
