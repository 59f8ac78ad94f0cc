/*
 * Reads and writes AimListReply objects in a binary stream and as XML, covering seven fields:
 * three strings, a MessageStatus enum, start and end DateTime values and a DateAndHms modified
 * value. Unlike the Af marshallers it does not call the superclass in marshall, unmarshall or
 * toXml, and it has no superclass fallback when reading XML. initialise builds every field
 * marshaller and must run before use. The binary form lists the fields in a fixed order that
 * marshall and unmarshall share, while XML children may arrive in any order and null fields are
 * left out.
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
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AimListReply;
import selveria.cfmu.cua.domain.atfcm.MessageStatus;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class AimListReplyMarshaller extends ClassMarshaller {
	
	/**
	 * The constant names double as XML element names; the binary order is set separately by the
	 * call sequence in marshall and unmarshall.
	 */
	public enum Attributes {

		aimId,
		aimReference,
		messageStatus,
		startDate,
		endDate,
		modified,
		varDescription,
	}

	/**
	 * Built without calling initialise, so all seven AttributeMarshaller fields are null until
	 * that method runs.
	 */
	public final static AimListReplyMarshaller instance = new AimListReplyMarshaller(AimListReply.class, false, false);
	public AttributeMarshaller<Attributes> _aimId;
	public AttributeMarshaller<Attributes> _aimReference;
	public AttributeMarshaller<Attributes> _messageStatus;
	public AttributeMarshaller<Attributes> _startDate;
	public AttributeMarshaller<Attributes> _endDate;
	public AttributeMarshaller<Attributes> _modified;
	public AttributeMarshaller<Attributes> _varDescription;

	protected AimListReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		// aimId, aimReference and varDescription all wrap the single shared StringTypeMarshaller
		// instance.
		_aimId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_aimReference = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_messageStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<MessageStatus>(MessageStatusMarshaller.instance));
		// startDate and endDate share the DateTime type marshaller, while modified goes through
		// the DateAndHms one.
		_startDate = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_endDate = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_modified = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
		_varDescription = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	/**
	 * Writes the seven fields one after another with nothing inherited in front; inserting a field
	 * here needs the same insertion at the same spot in unmarshall.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		AimListReply value = AimListReply.class.cast(o);
		_aimId.marshall(value.getAimId(), stream, context);
		_aimReference.marshall(value.getAimReference(), stream, context);
		_messageStatus.marshall(value.getMessageStatus(), stream, context);
		_startDate.marshall(value.getStartDate(), stream, context);
		_endDate.marshall(value.getEndDate(), stream, context);
		_modified.marshall(value.getModified(), stream, context);
		_varDescription.marshall(value.getVarDescription(), stream, context);
	}

	@Override
	public AimListReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		AimListReply value = new AimListReply();
		// The protected overload does the reading, so it can also fill an object created
		// elsewhere.
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Each cast must match the type marshaller chosen in initialise; a mismatch shows up here as
	 * ClassCastException.
	 */
	protected void unmarshall(AimListReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setAimId((String) _aimId.unmarshall(stream, context));
		value.setAimReference((String) _aimReference.unmarshall(stream, context));
		value.setMessageStatus((MessageStatus) _messageStatus.unmarshall(stream, context));
		value.setStartDate((DateTime) _startDate.unmarshall(stream, context));
		value.setEndDate((DateTime) _endDate.unmarshall(stream, context));
		value.setModified((DateAndHms) _modified.unmarshall(stream, context));
		value.setVarDescription((String) _varDescription.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		AimListReply value = AimListReply.class.cast(o);
		// Each field is checked separately, so a reply with only aimId set produces one aimId
		// element and nothing for the other six.
		if (value.getAimId() != null) {
			stream.startNode(Attributes.aimId.name());
			_aimId.toXml(value.getAimId(), stream, context);
			stream.endNode();
		}
		if (value.getAimReference() != null) {
			stream.startNode(Attributes.aimReference.name());
			_aimReference.toXml(value.getAimReference(), stream, context);
			stream.endNode();
		}
		if (value.getMessageStatus() != null) {
			stream.startNode(Attributes.messageStatus.name());
			_messageStatus.toXml(value.getMessageStatus(), stream, context);
			stream.endNode();
		}
		if (value.getStartDate() != null) {
			stream.startNode(Attributes.startDate.name());
			_startDate.toXml(value.getStartDate(), stream, context);
			stream.endNode();
		}
		if (value.getEndDate() != null) {
			stream.startNode(Attributes.endDate.name());
			_endDate.toXml(value.getEndDate(), stream, context);
			stream.endNode();
		}
		if (value.getModified() != null) {
			stream.startNode(Attributes.modified.name());
			_modified.toXml(value.getModified(), stream, context);
			stream.endNode();
		}
		if (value.getVarDescription() != null) {
			stream.startNode(Attributes.varDescription.name());
			_varDescription.toXml(value.getVarDescription(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AimListReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AimListReply value = new AimListReply();
		// Children are read one at a time between moveDown and moveUp; a repeated element calls
		// its setter again.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(AimListReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw IllegalArgumentException with attribute still
			// null, which the catch absorbs so the error below can name the node.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case aimId:
				value.setAimId((String) _aimId.fromXml(stream, context));
				result = true;
				break;
			case aimReference:
				value.setAimReference((String) _aimReference.fromXml(stream, context));
				result = true;
				break;
			case messageStatus:
				value.setMessageStatus((MessageStatus) _messageStatus.fromXml(stream, context));
				result = true;
				break;
			case startDate:
				value.setStartDate((DateTime) _startDate.fromXml(stream, context));
				result = true;
				break;
			case endDate:
				value.setEndDate((DateTime) _endDate.fromXml(stream, context));
				result = true;
				break;
			case modified:
				value.setModified((DateAndHms) _modified.fromXml(stream, context));
				result = true;
				break;
			case varDescription:
				value.setVarDescription((String) _varDescription.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch(IllegalArgumentException e) {
			// With attribute set, the exception came from reading a known field's content and is
			// passed on unchanged.
			if (attribute != null) {
				throw e;
			}
			// unknown node name; reported below
		}
		if (!result) {
			// There is no superclass step here, so any name outside the seven constants fails at
			// once, e.g. "No attribute foo in class AimListReply".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AimListReply");
		}
		return result;
	}
}
