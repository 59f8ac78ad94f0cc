/*
 * Encodes CountLocationType enum values as their ordinal in binary and as their constant name in
 * XML, through one shared instance.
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
import selveria.cfmu.cua.domain.atfcm.CountLocationType;

public final class CountLocationTypeMarshaller extends EnumMarshaller {

	public static final CountLocationTypeMarshaller instance = new CountLocationTypeMarshaller();

	private CountLocationTypeMarshaller() {
		super(CountLocationType.class);
	}

	@Override
	public CountLocationType[] createArray(int length) {
		// Builds arrays typed as CountLocationType rather than Object.
		return new CountLocationType[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The ordinal follows declaration order, so reordering the enum constants changes what
		// stored data decodes to.
		stream.writeInt(CountLocationType.class.cast(value).ordinal());
	}

	@Override
	public CountLocationType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return CountLocationType.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(CountLocationType.class.cast(value).name());
	}

	@Override
	public CountLocationType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Needs an exact, case-sensitive constant name; other text throws IllegalArgumentException
		// and null throws NullPointerException.
		return CountLocationType.valueOf(stream.getValue());
	}

}
