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
import selveria.cfmu.cua.domain.atfcm.CramFormat;

/**
 * Enumeration class for the corresponding domain class.
 *
 */
public final class CramFormatMarshaller extends EnumMarshaller {

	/**
	 * Marshaller instance.
	 */
	public static final CramFormatMarshaller instance = new CramFormatMarshaller();

	/**
	 * Private constructor.
	 */
	private CramFormatMarshaller() {
		super(CramFormat.class);
	}

	/**
	 * Create an array of values.
	 * @param size Array size.
	 */
	@Override
	public CramFormat[] createArray(int size) {
		return new CramFormat[size];
	}

	/**
	 * Marshall an enumeration value.
	 * @param object Object to marshall.
	 * @param stream Binary marshalling stream.
	 * @param context Marshalling context.
	 */
	public void marshallValue(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The binary form is the ordinal, so existing encoded data depends on the declaration
		// order of CramFormat. Adding constants only at the end keeps old indices valid, while
		// inserting or reordering shifts them.
		stream.writeInt(CramFormat.class.cast(object).ordinal());// PRQA S 3200
	}

	/**
	 * Unmarshall an enumeration value.
	 * @param stream Binary marshalling stream.
	 * @param context Marshalling context.
	 */
	@Override
	public CramFormat unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An index outside the range of values() throws ArrayIndexOutOfBoundsException. values()
		// builds a fresh array per call.
		return CramFormat.values()[stream.readInt()];
		}

	/**
	 * Marshall an enumeration value.
	 * @param object Object to marshall.
	 * @param stream Xml marshalling stream.
	 * @param context Xml marshalling context.
	 */
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		// The XML form is the constant name, so it is unaffected by reordering but breaks on
		// renaming.
		stream.setValue(CramFormat.class.cast(object).name());// PRQA S 3200
	}

	/**
	 * Unmarshall an enumeration value.
	 * @param stream Xml marshalling stream.
	 * @param context Xml marshalling context.
	 */
	@Override
	public CramFormat fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// An unknown or differently cased name throws IllegalArgumentException, and null throws
		// NullPointerException.
		return CramFormat.valueOf(stream.getValue());
	}

}
