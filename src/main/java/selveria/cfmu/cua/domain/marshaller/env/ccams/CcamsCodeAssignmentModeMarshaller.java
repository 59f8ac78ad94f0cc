/*
 * Maps CcamsCodeAssignmentMode constants to an int ordinal in binary form and to the constant's
 * name in XML, through one shared instance.
 */
package selveria.cfmu.cua.domain.marshaller.env.ccams;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ccams.CcamsCodeAssignmentMode;

/**
 * Marshaller for class selveria.cfmu.cua.domain.env.ccams.CcamsCodeAssignmentMode
 * 
 */
public final class CcamsCodeAssignmentModeMarshaller extends EnumMarshaller {

	/**
	 * Instance of marshaller for this class
	 */
	public static final CcamsCodeAssignmentModeMarshaller instance = new CcamsCodeAssignmentModeMarshaller();

	/**
	 * Constructor
	 * 
	 */
	private CcamsCodeAssignmentModeMarshaller() {
		// The private constructor means the static instance is the only one.
		super(CcamsCodeAssignmentMode.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CcamsCodeAssignmentMode[] createArray(int length) {
		// Returns a typed CcamsCodeAssignmentMode array of the given length; a negative length
		// throws NegativeArraySizeException.
		return new CcamsCodeAssignmentMode[length];
	}

	/**
	 * {@inheritDoc}
	 */
	public void marshallValue(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The ordinal is stored, so reordering or inserting enum constants changes what existing
		// binary data decodes to.
		stream.writeInt(CcamsCodeAssignmentMode.class.cast(object).ordinal());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CcamsCodeAssignmentMode unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Indexes values() with the int read, so 1 gives the second constant. A number outside the
		// constant range throws ArrayIndexOutOfBoundsException.
		return CcamsCodeAssignmentMode.values()[stream.readInt()];
	}

	/**
	 * {@inheritDoc}
	 */
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(CcamsCodeAssignmentMode.class.cast(object).name());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CcamsCodeAssignmentMode fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// valueOf needs an exact, case-sensitive constant name; any other text throws
		// IllegalArgumentException.
		return CcamsCodeAssignmentMode.valueOf(stream.getValue());
	}

}
