/*
 * Reads and writes AirborneEstimateChoice constants, which are the discriminant of the
 * AirborneEstimate union, as ordinals in binary and as names in XML; the private constructor
 * leaves instance as the only object.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.AirborneEstimateChoice;

/**
 * Raw marshaller for the enumeration selveria.cfmu.cua.domain.flight.shared.AirborneEstimateChoice.
 */
public final class AirborneEstimateChoiceMarshaller extends EnumMarshaller {
	
	public static final AirborneEstimateChoiceMarshaller instance = new AirborneEstimateChoiceMarshaller();
	private AirborneEstimateChoiceMarshaller() {
		super(AirborneEstimateChoice.class);
	}
	
	@Override
	public AirborneEstimateChoice[] createArray(int length) {
		// Gives callers that only hold this marshaller a correctly typed AirborneEstimateChoice
		// array of the requested length.
		return new AirborneEstimateChoice[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Ordinal 0 is the first declared constant, so constants added only at the end keep
		// previously written ints meaning the same thing.
		stream.writeInt(AirborneEstimateChoice.class.cast(value).ordinal());
	}

	@Override
	public AirborneEstimateChoice unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// A negative or too-large int throws ArrayIndexOutOfBoundsException rather than returning
		// null.
		return AirborneEstimateChoice.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(AirborneEstimateChoice.class.cast(value).name());
	}

	@Override
	public AirborneEstimateChoice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// The element text must match a constant name exactly, otherwise valueOf throws
		// IllegalArgumentException.
		return AirborneEstimateChoice.valueOf(stream.getValue());
	}
}
