/*
 * Converts AddrGroupReply objects to and from a binary stream and an XML tree, one field at a
 * time, through four AttributeMarshaller fields that initialise creates. The binary path writes
 * addresseeId, addresseeType, cramFormat and included in a fixed order with no names, so marshall
 * and the protected unmarshall must keep the same sequence. The XML path writes one child element
 * for each non-null field, named after its Attributes constant, and fromXml maps each child back
 * through attributeFromXml. The four fields stay null until initialise runs, so it must be called
 * before any conversion.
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
import selveria.cfmu.cua.domain.atfcm.AddrGroupReply;
import selveria.cfmu.cua.domain.atfcm.AddresseeType;
import selveria.cfmu.cua.domain.atfcm.CramFormat;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class AddrGroupReplyMarshaller extends ClassMarshaller {
	
	public static final AddrGroupReplyMarshaller instance = new AddrGroupReplyMarshaller(AddrGroupReply.class, false, false);
	
	/**
	 * The constant names are also the XML element names used by toXml and fromXml, so renaming one
	 * changes the XML format and makes existing documents fail with the No attribute error.
	 */
	public enum Attributes { addresseeId, addresseeType, cramFormat, included }
	

	protected AddrGroupReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		_addresseeId = new AttributeMarshaller<AddrGroupReplyMarshaller.Attributes>(StringTypeMarshaller.instance);
		// Enum attributes wrap the enum's own marshaller in an EnumTypeMarshaller; for
		// addresseeType that is AddresseeTypeMarshaller, which writes the ordinal in binary and
		// the constant name in XML.
		_addresseeType = new AttributeMarshaller<AddrGroupReplyMarshaller.Attributes>(new EnumTypeMarshaller(AddresseeTypeMarshaller.instance));
		_cramFormat = new AttributeMarshaller<AddrGroupReplyMarshaller.Attributes>(new EnumTypeMarshaller(CramFormatMarshaller.instance));
		_included = new AttributeMarshaller<AddrGroupReplyMarshaller.Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// cast throws ClassCastException when o is not an AddrGroupReply. Unlike toXml, nothing is
		// skipped here: all four attribute marshallers are called every time, even for null
		// values.
		AddrGroupReply value = AddrGroupReply.class.cast(o);
		_addresseeId.marshall(value.getAddresseeId(), stream, context);
		_addresseeType.marshall(value.getAddresseeType(), stream, context);
		_cramFormat.marshall(value.getCramFormat(), stream, context);
		_included.marshall(value.getIncluded(), stream, context);
	}

	@Override
	public AddrGroupReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		AddrGroupReply value = new AddrGroupReply();
		// Creating the object here and filling it in the protected overload lets the reading step
		// run on an instance that was created elsewhere.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AddrGroupReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads in the order marshall writes; swapping two of these lines would give each field
		// the data of its neighbour.
		value.setAddresseeId((String) _addresseeId.unmarshall(stream, context));
		value.setAddresseeType((AddresseeType) _addresseeType.unmarshall(stream, context));
		value.setCramFormat((CramFormat) _cramFormat.unmarshall(stream, context));
		value.setIncluded((StatusYesNo) _included.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		AddrGroupReply value = AddrGroupReply.class.cast(o);
		// A null field produces no element, so after fromXml that field keeps whatever value a
		// newly constructed AddrGroupReply holds.
		if (value.getAddresseeId() != null) {
			stream.startNode(Attributes.addresseeId.name());
			_addresseeId.toXml(value.getAddresseeId(), stream, context);
			stream.endNode();
		}
		if (value.getAddresseeType() != null) {
			stream.startNode(Attributes.addresseeType.name());
			_addresseeType.toXml(value.getAddresseeType(), stream, context);
			stream.endNode();
		}
		if (value.getCramFormat() != null) {
			stream.startNode(Attributes.cramFormat.name());
			_cramFormat.toXml(value.getCramFormat(), stream, context);
			stream.endNode();
		}
		if (value.getIncluded() != null) {
			stream.startNode(Attributes.included.name());
			_included.toXml(value.getIncluded(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AddrGroupReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AddrGroupReply value = new AddrGroupReply();
		// moveDown enters one child, attributeFromXml sets one field from it, and moveUp returns
		// to the parent before the next child. Children may come in any order, and a repeated
		// element name calls the setter again, so the last one wins.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Returns only true; every failure leaves through an exception.
	 */
	protected boolean attributeFromXml(AddrGroupReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// valueOf throws IllegalArgumentException for an unknown name, which becomes the error
		// below.
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case addresseeId:
				value.setAddresseeId((String) _addresseeId.fromXml(stream, context));
				result = true;
				break;
			case addresseeType:
				value.setAddresseeType((AddresseeType) _addresseeType.fromXml(stream, context));
				result = true;
				break;
			case cramFormat:
				value.setCramFormat((CramFormat) _cramFormat.fromXml(stream, context));
				result = true;
				break;
			case included:
				value.setIncluded((StatusYesNo) _included.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException e) {
			// A non-null attribute means the name was valid and the exception came from converting
			// the element's content, so it is passed on unchanged instead of being reported as an
			// unknown name.
			if (attribute != null) {
				throw e;
			}
			// do nothing
		}
		if (!result) {
			// For example, a child element named foo gives "No attribute foo in class
			// AddrGroupReply".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + AddrGroupReply.class.getSimpleName());
		}
		return result;
	}
	
	public AttributeMarshaller<Attributes> _addresseeId;
	public AttributeMarshaller<Attributes> _addresseeType;
	public AttributeMarshaller<Attributes> _cramFormat;
	public AttributeMarshaller<Attributes> _included;
}
