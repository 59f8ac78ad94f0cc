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
import selveria.cfmu.cua.domain.atfcm.CountsExtendedCalculationType;

/**
 * Enumeration class for the corresponding domain class.
 *
 */
public final class CountsExtendedCalculationTypeMarshaller extends EnumMarshaller {

	/**
	 * Marshaller instance.
	 */
	public static final CountsExtendedCalculationTypeMarshaller instance = new CountsExtendedCalculationTypeMarshaller();

	/**
	 * Private constructor.
	 */
	private CountsExtendedCalculationTypeMarshaller() {
		super(CountsExtendedCalculationType.class);
	}

	/**
	 * Create an array of values.
	 * @param size Array size.
	 */
	@Override
	public CountsExtendedCalculationType[] createArray(int size) {
		return new CountsExtendedCalculationType[size];
	}

	/**
	 * Marshall an enumeration value.
	 * @param object Object to marshall.
	 * @param stream Binary marshalling stream.
	 * @param context Marshalling context.
	 */
	public void marshallValue(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The binary form is the ordinal, so inserting, removing or reordering
		// CountsExtendedCalculationType constants changes how previously written values decode.
		// For example, a constant added at index 0 makes a stored 2 read as the constant that used
		// to be at index 1.
		stream.writeInt(CountsExtendedCalculationType.class.cast(object).ordinal());// PRQA S 3200
	}

	/**
	 * Unmarshall an enumeration value.
	 * @param stream Binary marshalling stream.
	 * @param context Marshalling context.
	 */
	@Override
	public CountsExtendedCalculationType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// A stored index that is negative or not below values().length throws
		// ArrayIndexOutOfBoundsException. values() copies the constant array on each call.
		return CountsExtendedCalculationType.values()[stream.readInt()];
		}

	/**
	 * Marshall an enumeration value.
	 * @param object Object to marshall.
	 * @param stream Xml marshalling stream.
	 * @param context Xml marshalling context.
	 */
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		// The XML form uses name(), so renaming a constant breaks existing XML, while reordering
		// does not.
		stream.setValue(CountsExtendedCalculationType.class.cast(object).name());// PRQA S 3200
	}

	/**
	 * Unmarshall an enumeration value.
	 * @param stream Xml marshalling stream.
	 * @param context Xml marshalling context.
	 */
	@Override
	public CountsExtendedCalculationType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// valueOf is exact and case-sensitive: an unknown name throws IllegalArgumentException,
		// and null throws NullPointerException.
		return CountsExtendedCalculationType.valueOf(stream.getValue());
	}

}
