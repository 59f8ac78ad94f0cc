/*
 * Converts AddrUpdReply objects to and from a binary stream and an XML tree through two
 * AttributeMarshaller fields: an ErrorStatus enum and a DateAndHms modified time. marshall writes
 * errorStatus and then modified, and the protected unmarshall reads them in that order, since the
 * binary form carries no names. toXml writes a child element for each non-null field, named after
 * its Attributes constant, and fromXml rebuilds the object by passing every child to
 * attributeFromXml. Both fields remain null until initialise is called, which has to happen before
 * any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.AddrUpdReply;
import selveria.cfmu.cua.domain.atfcm.ErrorStatus;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

public class AddrUpdReplyMarshaller extends ClassMarshaller {
	
	public static final AddrUpdReplyMarshaller instance = new AddrUpdReplyMarshaller(AddrUpdReply.class, false, false);
	
	/**
	 * The element names in XML are exactly these constant names, and any other name is rejected
	 * when reading.
	 */
	public enum Attributes { errorStatus, modified }
	

	protected AddrUpdReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		// The enum is handled by ErrorStatusMarshaller wrapped in EnumTypeMarshaller, while the
		// date at the next line reuses the type marshaller of the shared DateAndHmsMarshaller.
		_errorStatus = new AttributeMarshaller<AddrUpdReplyMarshaller.Attributes>(new EnumTypeMarshaller(ErrorStatusMarshaller.instance));
		_modified = new AttributeMarshaller<AddrUpdReplyMarshaller.Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		AddrUpdReply value = AddrUpdReply.class.cast(o);
		// Both calls are made even for null values; the binary record always contains an
		// errorStatus entry followed by a modified entry.
		_errorStatus.marshall(value.getErrorStatus(), stream, context);
		_modified.marshall(value.getModified(), stream, context);
	}

	@Override
	public AddrUpdReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		AddrUpdReply value = new AddrUpdReply();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AddrUpdReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The order is the same as in marshall; reading modified first would decode the error
		// status bytes as a date.
		value.setErrorStatus((ErrorStatus) _errorStatus.unmarshall(stream, context));
		value.setModified((DateAndHms) _modified.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		AddrUpdReply value = AddrUpdReply.class.cast(o);
		// A null errorStatus is left out of the XML entirely, so an empty AddrUpdReply produces no
		// child elements.
		if (value.getErrorStatus() != null) {
			stream.startNode(Attributes.errorStatus.name());
			_errorStatus.toXml(value.getErrorStatus(), stream, context);
			stream.endNode();
		}
		if (value.getModified() != null) {
			stream.startNode(Attributes.modified.name());
			_modified.toXml(value.getModified(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AddrUpdReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AddrUpdReply value = new AddrUpdReply();
		// Children are processed in document order, and a second element with the same name
		// replaces the value set by the first.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(AddrUpdReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// valueOf rejects unknown names with IllegalArgumentException. That exception leaves
		// result false and triggers the error below.
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			// Every Attributes constant has a case here, so each name that passes valueOf sets a
			// field and makes result true.
			switch (attribute) {
			case errorStatus:
				value.setErrorStatus((ErrorStatus) _errorStatus.fromXml(stream, context));
				result = true;
				break;
			case modified:
				value.setModified((DateAndHms) _modified.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException e) {
			// A non-null attribute means the exception came from _errorStatus or _modified reading
			// the element content, so it propagates unchanged.
			if (attribute != null) {
				throw e;
			}
			// do nothing
		}
		if (!result) {
			// For example, an element named status produces "No attribute status in class
			// AddrUpdReply".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + AddrUpdReply.class.getSimpleName());
		}
		return result;
	}
	
	public AttributeMarshaller<Attributes> _errorStatus;
	public AttributeMarshaller<Attributes> _modified;
}
