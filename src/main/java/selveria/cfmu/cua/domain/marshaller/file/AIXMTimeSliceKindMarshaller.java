/*
 * Encodes AIXMTimeSliceKind constants through a single shared instance. In binary a constant is
 * written as an int ordinal, and in XML as its name. Both read methods turn that value back into a
 * constant, so the binary format depends on the declaration order of the enum and the XML format
 * depends on the constant names. AIXMFileMarshaller uses this instance for its temporality field.
 */
package selveria.cfmu.cua.domain.marshaller.file;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.file.AIXMTimeSliceKind;

/**
 * Package specific marshaller the <code>AIXMTimeSliceKind</code> type
 */
public final class AIXMTimeSliceKindMarshaller extends EnumMarshaller {

	/**
	 * Singleton instance of this marshaller
	 */
	public static final AIXMTimeSliceKindMarshaller instance = new AIXMTimeSliceKindMarshaller();
	
	/**
	 * Private constructor.<br>
	 * This class is not inherited.
	 */
	private AIXMTimeSliceKindMarshaller() {
		// The enum class is passed to EnumMarshaller.
		super(AIXMTimeSliceKind.class);
	}
	
	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#createArray(int)
	 */
	@Override
	public AIXMTimeSliceKind[] createArray(int i) {
		// Returns a new array of length i with every slot null.
		return new AIXMTimeSliceKind[i];
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#marshallValue(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	public void marshallValue(Object input, BinaryMarshaller<?> marshaller, MarshallingContext context) {
		AIXMTimeSliceKind anEnum = AIXMTimeSliceKind.class.cast(input);
		// The ordinal is the position of the constant in its declaration. Inserting or reordering
		// constants shifts these numbers, so data written earlier would decode to different
		// constants.
		marshaller.writeInt(anEnum.ordinal());
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#unmarshallValue(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public AIXMTimeSliceKind unmarshallValue(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
		// The int indexes values(). A value outside 0 to length minus one throws
		// ArrayIndexOutOfBoundsException instead of returning null.
		return AIXMTimeSliceKind.values()[unmarshaller.readInt()];
	}
	
	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	public void toXml(Object input, XmlMarshaller marshaller, XmlMarshallingContext context) {
		AIXMTimeSliceKind anEnum = AIXMTimeSliceKind.class.cast(input);
		// The node text is the exact constant name, so renaming a constant changes the XML while
		// reordering constants does not.
		marshaller.setValue(anEnum.name());
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public AIXMTimeSliceKind fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
		// valueOf is case-sensitive and throws IllegalArgumentException for unknown text. In
		// AIXMFile parsing that exception is rethrown, because the temporality node name has
		// already resolved.
		return AIXMTimeSliceKind.valueOf(unmarshaller.getValue());
	}
		
}
