/*
 * Converts AddrListReply objects to and from a binary stream and an XML tree through three
 * AttributeMarshaller fields set up in initialise: two strings and a DateAndHms. marshall writes
 * addresseeListName, varDescription and modified without names, and the protected unmarshall reads
 * them back in that same order. toXml emits one child element for each non-null field, named after
 * its Attributes constant. fromXml walks the children and hands each one to attributeFromXml,
 * which picks the setter by element name. The fields are null until initialise runs, so it has to
 * be called before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.AddrListReply;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

public class AddrListReplyMarshaller extends ClassMarshaller {
	
	public static final AddrListReplyMarshaller instance = new AddrListReplyMarshaller(AddrListReply.class, false, false);
	
	/**
	 * These names are written as XML element names and matched by valueOf when reading, so
	 * renaming a constant breaks reading of XML written earlier.
	 */
	public enum Attributes { addresseeListName, varDescription, modified }
	

	protected AddrListReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		_addresseeListName = new AttributeMarshaller<AddrListReplyMarshaller.Attributes>(StringTypeMarshaller.instance);
		_varDescription = new AttributeMarshaller<AddrListReplyMarshaller.Attributes>(StringTypeMarshaller.instance);
		// The date attribute uses the type marshaller exposed by the shared DateAndHmsMarshaller
		// instead of a string or enum marshaller.
		_modified = new AttributeMarshaller<AddrListReplyMarshaller.Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		AddrListReply value = AddrListReply.class.cast(o);
		// Null values are passed on to the attribute marshallers rather than skipped, so every
		// field takes part in each binary record.
		_addresseeListName.marshall(value.getAddresseeListName(), stream, context);
		_varDescription.marshall(value.getVarDescription(), stream, context);
		_modified.marshall(value.getModified(), stream, context);
	}

	@Override
	public AddrListReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		AddrListReply value = new AddrListReply();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AddrListReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// This order must match marshall: addresseeListName, then varDescription, then modified.
		value.setAddresseeListName((String) _addresseeListName.unmarshall(stream, context));
		value.setVarDescription((String) _varDescription.unmarshall(stream, context));
		value.setModified((DateAndHms) _modified.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		AddrListReply value = AddrListReply.class.cast(o);
		// Only non-null fields become elements. An object with all three fields null yields no
		// children, and reading that back gives a new AddrListReply with nothing set.
		if (value.getAddresseeListName() != null) {
			stream.startNode(Attributes.addresseeListName.name());
			_addresseeListName.toXml(value.getAddresseeListName(), stream, context);
			stream.endNode();
		}
		if (value.getVarDescription() != null) {
			stream.startNode(Attributes.varDescription.name());
			_varDescription.toXml(value.getVarDescription(), stream, context);
			stream.endNode();
		}
		if (value.getModified() != null) {
			stream.startNode(Attributes.modified.name());
			_modified.toXml(value.getModified(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AddrListReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AddrListReply value = new AddrListReply();
		// Any child may be missing. Each child that is present sets exactly one field, and a
		// repeated name overwrites the earlier value.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(AddrListReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// An unknown element name ends in the "No attribute" error below.
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			// No default branch is needed, because valueOf returns only one of the three constants
			// and each one has a case.
			switch (attribute) {
			case addresseeListName:
				value.setAddresseeListName((String) _addresseeListName.fromXml(stream, context));
				result = true;
				break;
			case varDescription:
				value.setVarDescription((String) _varDescription.fromXml(stream, context));
				result = true;
				break;
			case modified:
				value.setModified((DateAndHms) _modified.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException e) {
			// A non-null attribute means the name matched, so this exception came from reading the
			// element's content and is rethrown as it is.
			if (attribute != null) {
				throw e;
			}
			// do nothing
		}
		if (!result) {
			// For an element named note, the message reads "No attribute note in class
			// AddrListReply".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + AddrListReply.class.getSimpleName());
		}
		return result;
	}
	
	public AttributeMarshaller<Attributes> _addresseeListName;
	public AttributeMarshaller<Attributes> _varDescription;
	public AttributeMarshaller<Attributes> _modified;
}
