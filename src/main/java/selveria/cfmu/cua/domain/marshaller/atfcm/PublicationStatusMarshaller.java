/*
 * Converts PublicationStatus enum values to and from a binary stream and XML text through one
 * shared instance built on the generic enum marshaller. The binary form is the constant's ordinal
 * as an int, and the XML form is the constant's name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.PublicationStatus;

public final class PublicationStatusMarshaller extends EnumMarshaller {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final PublicationStatusMarshaller instance = new PublicationStatusMarshaller();

    private PublicationStatusMarshaller() {
        super(PublicationStatus.class);
    }

    @Override
    public PublicationStatus[] createArray(int length) {
        return new PublicationStatus[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Stored ints depend on declaration order, so reordering or inserting PublicationStatus
        // constants changes how previously written data decodes.
        stream.writeInt(PublicationStatus.class.cast(value).ordinal());
    }

    @Override
    public PublicationStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return PublicationStatus.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(PublicationStatus.class.cast(value).name());
    }

    @Override
    public PublicationStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Only the exact, case-sensitive constant name is accepted; any other text throws
        // IllegalArgumentException from Enum.valueOf.
        return PublicationStatus.valueOf(stream.getValue());
    }
}
