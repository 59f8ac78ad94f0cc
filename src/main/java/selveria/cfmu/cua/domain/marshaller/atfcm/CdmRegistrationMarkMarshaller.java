/*
 * Converts a CdmRegistrationMark to and from a binary stream and an XML tree. initialise builds
 * two attribute marshallers, a string one for the mark and an enum one wrapping
 * StatusYesNoMarshaller for the discrepancy flag, and every other method reads them from the
 * fields. The binary methods write and read the two fields back to back in one fixed order, with
 * no names. The XML methods emit one child element per non-null field and read children back by
 * element name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CdmRegistrationMark;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class CdmRegistrationMarkMarshaller extends ClassMarshaller {

	/**
	 * Constant names double as XML element names: toXml writes them with name() and
	 * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format
	 * but not the binary one.
	 */
	public static enum Attributes {
		registrationMark,
		registrationMarkDiscrepancy,
	}

	/**
	 * Shared instance; its attribute marshallers stay null until initialise runs, so converting
	 * through it earlier fails with a NullPointerException.
	 */
	public static final CdmRegistrationMarkMarshaller instance = new CdmRegistrationMarkMarshaller(CdmRegistrationMark.class, false, false);

	protected CdmRegistrationMarkMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public AttributeMarshaller<Attributes> _registrationMark;
	public AttributeMarshaller<Attributes> _registrationMarkDiscrepancy;

	@Override
	public void initialise() {
		super.initialise();
		_registrationMark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_registrationMarkDiscrepancy = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
	}

	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		CdmRegistrationMark value = CdmRegistrationMark.class.cast(object);
		// The binary layout is just the mark followed by the discrepancy, so this order must match
		// the reads in unmarshall; swapping one side makes each field read the other's bytes.
		_registrationMark.marshall(value.getRegistrationMark(), stream, context);
		_registrationMarkDiscrepancy.marshall(value.getRegistrationMarkDiscrepancy(), stream, context);
	}

	@Override
	public CdmRegistrationMark unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		CdmRegistrationMark value = new CdmRegistrationMark();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(CdmRegistrationMark value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setRegistrationMark((String) _registrationMark.unmarshall(stream, context));
		value.setRegistrationMarkDiscrepancy((StatusYesNo) _registrationMarkDiscrepancy.unmarshall(stream, context));
	}

	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		CdmRegistrationMark value = CdmRegistrationMark.class.cast(object);
		// A null field produces no element rather than an empty one; with both fields null the
		// output has no children, and fromXml turns that back into a fresh object on which no
		// setter was called.
		if (value.getRegistrationMark() != null) {
			stream.startNode(Attributes.registrationMark.name());
			_registrationMark.toXml(value.getRegistrationMark(), stream, context);
			stream.endNode();
		}
		if (value.getRegistrationMarkDiscrepancy() != null) {
			stream.startNode(Attributes.registrationMarkDiscrepancy.name());
			_registrationMarkDiscrepancy.toXml(value.getRegistrationMarkDiscrepancy(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public CdmRegistrationMark fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		CdmRegistrationMark value = new CdmRegistrationMark();
		// Children are taken one at a time in document order; a repeated element calls its setter
		// again, so the last occurrence wins. Each moveDown is paired with moveUp so that
		// hasMoreChildren is asked of the parent again.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(CdmRegistrationMark value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw before attribute is assigned, so the catch
			// swallows that exception and the check below reports the name instead. An
			// IllegalArgumentException raised while parsing a known element's content comes after
			// attribute is set and is rethrown unchanged.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case registrationMark:
				value.setRegistrationMark((String) _registrationMark.fromXml(stream, context));
				result = true;
				break;
			case registrationMarkDiscrepancy:
				value.setRegistrationMarkDiscrepancy((StatusYesNo) _registrationMarkDiscrepancy.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// result is false for an unknown element name. The caller then gets this message naming
		// the element.
		if(!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CdmRegistrationMark");
		return result;
	}
}
