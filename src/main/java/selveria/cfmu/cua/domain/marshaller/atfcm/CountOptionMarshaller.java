/*
 * Writes CountOption enum values as their ordinal in binary and as their constant name in XML,
 * using a single instance behind a private constructor.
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
import selveria.cfmu.cua.domain.atfcm.CountOption;

public final class CountOptionMarshaller extends EnumMarshaller {

	public static final CountOptionMarshaller instance = new CountOptionMarshaller();

	private CountOptionMarshaller() {
		super(CountOption.class);
	}

	@Override
	public CountOption[] createArray(int length) {
		// Lets callers get a CountOption[] of the requested length.
		return new CountOption[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Stored data is tied to constant order: inserting a constant before others shifts their
		// ordinals.
		stream.writeInt(CountOption.class.cast(value).ordinal());
	}

	@Override
	public CountOption unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads an index into values(); a value outside that range throws
		// ArrayIndexOutOfBoundsException.
		return CountOption.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(CountOption.class.cast(value).name());
	}

	@Override
	public CountOption fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// valueOf accepts only an exact constant name and throws IllegalArgumentException for
		// anything else.
		return CountOption.valueOf(stream.getValue());
	}

}
