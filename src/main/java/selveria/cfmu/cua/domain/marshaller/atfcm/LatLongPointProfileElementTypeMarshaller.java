/*
 * Maps LatLongPointProfileElementType constants to their int ordinal in the binary stream and to
 * their constant name in XML, and creates typed arrays of a given length for this enum.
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
import selveria.cfmu.cua.domain.atfcm.LatLongPointProfileElementType;

public final class LatLongPointProfileElementTypeMarshaller extends EnumMarshaller {

    /**
     * The only instance; the constructor is private, so no other can be made.
     */
    public static final LatLongPointProfileElementTypeMarshaller instance = new LatLongPointProfileElementTypeMarshaller();

    private LatLongPointProfileElementTypeMarshaller() {
        super(LatLongPointProfileElementType.class);
    }

    @Override
    public LatLongPointProfileElementType[] createArray(final int length) {
        return new LatLongPointProfileElementType[length];
    }

    public void marshallValue(final Object target, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Writes the declaration position, so the third constant writes 2; reordering or inserting
        // constants changes what stored ints mean.
        stream.writeInt(LatLongPointProfileElementType.class.cast(target).ordinal());
    }

    @Override
    public LatLongPointProfileElementType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The read int indexes values(); anything outside 0 to values().length - 1 throws
        // ArrayIndexOutOfBoundsException.
        return LatLongPointProfileElementType.values()[stream.readInt()];
    }

    public void toXml(final Object target, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(LatLongPointProfileElementType.class.cast(target).name());
    }

    @Override
    public LatLongPointProfileElementType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException
        // for anything else.
        return LatLongPointProfileElementType.valueOf(stream.getValue());
    }
}
