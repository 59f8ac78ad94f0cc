/*
 * Converts CACDAIXMDomain constants for the marshalling framework through a single shared
 * instance. The binary form is the int ordinal and the XML form is the constant name. The read
 * methods reverse each form, so decoding depends on the enum's declaration order and constant
 * names staying the same as when the data was written.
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
import selveria.cfmu.cua.domain.file.CACDAIXMDomain;

/**
 * Package specific marshaller the <code>CACDAIXMDomain</code> type
 */
public final class CACDAIXMDomainMarshaller extends EnumMarshaller {

	/**
	 * Singleton instance of this marshaller
	 */
	public static final CACDAIXMDomainMarshaller instance = new CACDAIXMDomainMarshaller();
	
	/**
	 * Private constructor.<br>
	 * This class is not inherited.
	 */
	private CACDAIXMDomainMarshaller() {
		// EnumMarshaller receives the class of the constants it handles.
		super(CACDAIXMDomain.class);
	}
	
	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#createArray(int)
	 */
	@Override
	public CACDAIXMDomain[] createArray(int i) {
		// The result has length i and contains only nulls.
		return new CACDAIXMDomain[i];
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#marshallValue(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	public void marshallValue(Object input, BinaryMarshaller<?> marshaller, MarshallingContext context) {
		CACDAIXMDomain anEnum = CACDAIXMDomain.class.cast(input);
		// The written int is the declaration position of the constant, starting at zero. Adding a
		// constant anywhere but at the end renumbers the constants after it.
		marshaller.writeInt(anEnum.ordinal());
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#unmarshallValue(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public CACDAIXMDomain unmarshallValue(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
		// The int read back selects values()[n]. A negative or too-large n throws
		// ArrayIndexOutOfBoundsException, so the stream must have come from marshallValue of a
		// matching enum.
		return CACDAIXMDomain.values()[unmarshaller.readInt()];
	}
	
	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	public void toXml(Object input, XmlMarshaller marshaller, XmlMarshallingContext context) {
		CACDAIXMDomain anEnum = CACDAIXMDomain.class.cast(input);
		// The constant name becomes the text of the current node, so the XML does not change when
		// constants are reordered.
		marshaller.setValue(anEnum.name());
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public CACDAIXMDomain fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
		// The node text must match a constant name exactly, including case. Otherwise valueOf
		// throws IllegalArgumentException.
		return CACDAIXMDomain.valueOf(unmarshaller.getValue());
	}
		
}
