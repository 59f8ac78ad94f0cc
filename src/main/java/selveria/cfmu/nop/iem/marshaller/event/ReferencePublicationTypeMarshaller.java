/*
 * Turns ReferencePublicationType constants into a binary int ordinal or an XML name, and back.
 * ReferencePublicationMarshaller uses its singleton, wrapped in EnumTypeMarshaller, for its type
 * field. The constructor is private, so the static instance is the only one.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.ReferencePublicationType;

public final class ReferencePublicationTypeMarshaller extends EnumMarshaller {

    public static final ReferencePublicationTypeMarshaller instance = new ReferencePublicationTypeMarshaller();

    private ReferencePublicationTypeMarshaller() {
        super(ReferencePublicationType.class);
    }

    @Override
    public ReferencePublicationType[] createArray(int length) {
        // Returns an array whose runtime component type is ReferencePublicationType, with every
        // slot null.
        return new ReferencePublicationType[length];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Codes are positions in declaration order, so stored data stays valid only while that
        // order is unchanged.
        stream.writeInt(ReferencePublicationType.class.cast(value).ordinal());
    }

    @Override
    public ReferencePublicationType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A code of -1, or one equal to the number of constants, throws
        // ArrayIndexOutOfBoundsException.
        return ReferencePublicationType.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(ReferencePublicationType.class.cast(value).name());
    }

    @Override
    public ReferencePublicationType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The text must equal a constant name exactly, or valueOf throws IllegalArgumentException.
        return ReferencePublicationType.valueOf(stream.getValue());
    }

}
