/*
 * Converts PointProfileElementType constants to and from two encodings: a binary int holding the
 * constant's ordinal, and XML text holding its name. Callers share the single static instance,
 * because the constructor is private.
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
import selveria.cfmu.cua.domain.atfcm.PointProfileElementType;

public final class PointProfileElementTypeMarshaller extends EnumMarshaller {

    private PointProfileElementTypeMarshaller() {
        super(PointProfileElementType.class);
    }

    @Override
	public PointProfileElementType[] createArray(final int length) {
        return new PointProfileElementType[length];
    }

	/**
	 * Only the ordinal is written, so the binary form depends on declaration order. A constant
	 * declared third is written as 2, and reordering or inserting constants changes what stored
	 * data decodes to.
	 */
	public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(PointProfileElementType.class.cast(value).ordinal());
    }

    @Override
	public PointProfileElementType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return PointProfileElementType.values()[stream.readInt()];
    }

	public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(PointProfileElementType.class.cast(value).name());
    }

    @Override
	public PointProfileElementType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf needs the exact constant name, including case; any other text throws
        // IllegalArgumentException.
        return PointProfileElementType.valueOf(stream.getValue());
    }

    public static final PointProfileElementTypeMarshaller instance = new PointProfileElementTypeMarshaller();
}
