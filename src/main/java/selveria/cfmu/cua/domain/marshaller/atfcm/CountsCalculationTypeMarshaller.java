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
import selveria.cfmu.cua.domain.atfcm.CountsCalculationType;

/**
 * Enumeration class for the corresponding domain class.
 *
 */
public final class CountsCalculationTypeMarshaller extends EnumMarshaller {

	/**
	 * Marshaller instance.
	 */
	public static final CountsCalculationTypeMarshaller instance = new CountsCalculationTypeMarshaller();

	/**
	 * Private constructor.
	 */
	private CountsCalculationTypeMarshaller() {
		super(CountsCalculationType.class);
	}

	/**
	 * Create an array of values.
	 * @param size Array size.
	 */
	@Override
	public CountsCalculationType[] createArray(int size) {
		return new CountsCalculationType[size];
	}

	/**
	 * Marshall an enumeration value.
	 * @param object Object to marshall.
	 * @param stream Binary marshalling stream.
	 * @param context Marshalling context.
	 */
	public void marshallValue(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The binary form is the ordinal, so inserting, removing or reordering
		// CountsCalculationType constants changes what already-encoded values decode to. For
		// example, a new constant placed first shifts every stored index by one.
		stream.writeInt(CountsCalculationType.class.cast(object).ordinal());// PRQA S 3200
	}

	/**
	 * Unmarshall an enumeration value.
	 * @param stream Binary marshalling stream.
	 * @param context Marshalling context.
	 */
	@Override
	public CountsCalculationType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An index outside 0..values().length-1 throws ArrayIndexOutOfBoundsException. values()
		// returns a new array on each call.
		return CountsCalculationType.values()[stream.readInt()];
		}

	/**
	 * Marshall an enumeration value.
	 * @param object Object to marshall.
	 * @param stream Xml marshalling stream.
	 * @param context Xml marshalling context.
	 */
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		// The XML form is the constant name, so it survives reordering but not renaming.
		stream.setValue(CountsCalculationType.class.cast(object).name());// PRQA S 3200
	}

	/**
	 * Unmarshall an enumeration value.
	 * @param stream Xml marshalling stream.
	 * @param context Xml marshalling context.
	 */
	@Override
	public CountsCalculationType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// An unknown or differently cased name throws IllegalArgumentException, and a null value
		// throws NullPointerException.
		return CountsCalculationType.valueOf(stream.getValue());
	}

}
