/*
 * Converts AddrReply objects to and from a binary stream and an XML tree through two
 * AttributeMarshaller fields: a string addresseeListName and a StatusYesNo included. The binary
 * form is the two values in that order with no names, written by marshall and read back by the
 * protected unmarshall. The XML form has one child element for each non-null field, named after
 * the Attributes constant, and fromXml routes each child through attributeFromXml. initialise must
 * run first, because both fields are null until it does.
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
import selveria.cfmu.cua.domain.atfcm.AddrReply;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class AddrReplyMarshaller extends ClassMarshaller {
	
	public static final AddrReplyMarshaller instance = new AddrReplyMarshaller(AddrReply.class, false, false);
	
	/**
	 * The constant names double as XML element names, so a rename changes the format on both the
	 * writing and the reading side.
	 */
	public enum Attributes { addresseeListName, included }
	

	protected AddrReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		_addresseeListName = new AttributeMarshaller<AddrReplyMarshaller.Attributes>(StringTypeMarshaller.instance);
		// included is an enum, so its StatusYesNoMarshaller is wrapped in an EnumTypeMarshaller
		// before being placed in an AttributeMarshaller.
		_included = new AttributeMarshaller<AddrReplyMarshaller.Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		AddrReply value = AddrReply.class.cast(o);
		_addresseeListName.marshall(value.getAddresseeListName(), stream, context);
		// Both values are written even when null, which keeps the binary layout fixed at two
		// entries.
		_included.marshall(value.getIncluded(), stream, context);
	}

	@Override
	public AddrReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		AddrReply value = new AddrReply();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AddrReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The read order must mirror marshall, or addresseeListName would be decoded from the
		// bytes meant for included.
		value.setAddresseeListName((String) _addresseeListName.unmarshall(stream, context));
		value.setIncluded((StatusYesNo) _included.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		AddrReply value = AddrReply.class.cast(o);
		// Null fields are skipped, so the element for a field appears only when that field has a
		// value.
		if (value.getAddresseeListName() != null) {
			stream.startNode(Attributes.addresseeListName.name());
			_addresseeListName.toXml(value.getAddresseeListName(), stream, context);
			stream.endNode();
		}
		if (value.getIncluded() != null) {
			stream.startNode(Attributes.included.name());
			_included.toXml(value.getIncluded(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AddrReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AddrReply value = new AddrReply();
		// Each pass descends into one child, sets one field, and climbs back, so the stream is on
		// the parent again when the loop tests for more children.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(AddrReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// An IllegalArgumentException from valueOf is rethrown below as "No attribute".
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			// The two cases cover every constant; each one reads the element's content with its
			// own attribute marshaller and calls the matching setter.
			switch (attribute) {
			case addresseeListName:
				value.setAddresseeListName((String) _addresseeListName.fromXml(stream, context));
				result = true;
				break;
			case included:
				value.setIncluded((StatusYesNo) _included.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException e) {
			// The attribute is set only after valueOf succeeded, so this exception came from
			// reading the content and must not be turned into the unknown-name error.
			if (attribute != null) {
				throw e;
			}
			// do nothing
		}
		if (!result) {
			// An element named addresseeId, which is valid in AddrGroupReplyMarshaller but not
			// here, ends with "No attribute addresseeId in class AddrReply".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + AddrReply.class.getSimpleName());
		}
		return result;
	}
	
	public AttributeMarshaller<Attributes> _addresseeListName;
	public AttributeMarshaller<Attributes> _included;
}
