/*
 * Converts a QrrReplyData reply to and from a binary stream and XML, adding version, status and
 * message to the fields the ReplyMarshaller parent handles. initialise must run on the shared
 * instance before any conversion, because it builds the three attribute marshallers: a string one,
 * an enum wrapper around QRStatusMarshaller, and QRMessageMarshaller's type marshaller. Binary
 * writing and reading go parent first, then version, status and message in that fixed order. XML
 * writing emits one element per non-null property, and XML reading dispatches child elements by
 * name.
 */
package selveria.cfmu.cua.domain.marshaller.qr;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.marshaller.atfcm.ReplyMarshaller;
import selveria.cfmu.cua.domain.qr.QRMessage;
import selveria.cfmu.cua.domain.qr.QRStatus;
import selveria.cfmu.cua.domain.qr.QrrReplyData;

public class QrrReplyDataMarshaller extends ReplyMarshaller {
	// === Class Attributes =========================================================================
	
	public static final QrrReplyDataMarshaller instance = new QrrReplyDataMarshaller(QrrReplyData.class,false,false);

	/**
	 * XML element names are these constant names, read back with valueOf. timeStamp and error have
	 * no case in attributeFromXml and are left to the parent.
	 */
	public enum Attributes {
		timeStamp,
		error,		version,
		status,
		message	}
	
	// === Instance Attributes ======================================================================

	public AttributeMarshaller<Attributes> _version;
	public AttributeMarshaller<Attributes> _status;
	public AttributeMarshaller<Attributes> _message;

	// === Instance Methods =========================================================================

	protected QrrReplyDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type,isAbstract,isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		// The three marshallers stay null until this runs, so calling marshall, unmarshall, toXml
		// or fromXml first throws a NullPointerException.
		_version = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.qr.QRStatusMarshaller.instance));
		_message = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.qr.QRMessageMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o,stream,context);
		QrrReplyData value = QrrReplyData.class.cast(o);

		// The order version, status, message is the binary layout, and the protected unmarshall
		// reads the same three slots in the same order. Reordering or inserting a line here
		// without the same change there misaligns every field that follows.
		_version.marshall(value.getVersion(),stream,context);
		_status.marshall(value.getStatus(),stream,context);
		_message.marshall(value.getMessage(),stream,context);
	}

	public QrrReplyData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		QrrReplyData value = new QrrReplyData();
		unmarshall(value,stream,context);
		return value;
	}
	
	protected void unmarshall(QrrReplyData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value,stream,context);

		// Casts must match the marshallers built in initialise: string for version, QRStatus for
		// status, QRMessage for message.
		value.setVersion((String) _version.unmarshall(stream,context));
		value.setStatus((QRStatus) _status.unmarshall(stream,context));
		value.setMessage((QRMessage) _message.unmarshall(stream,context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o,stream,context);
		QrrReplyData value = QrrReplyData.class.cast(o);
		// Each property is optional in XML. A null one writes no element, so the output holds zero
		// to three of these elements after the parent's.
		if(value.getVersion() != null) {
			stream.startNode(Attributes.version.name());
			_version.toXml(value.getVersion(),stream,context);
			stream.endNode();
		}
		if(value.getStatus() != null) {
			stream.startNode(Attributes.status.name());
			_status.toXml(value.getStatus(),stream,context);
			stream.endNode();
		}
		if(value.getMessage() != null) {
			stream.startNode(Attributes.message.name());
			_message.toXml(value.getMessage(),stream,context);
			stream.endNode();
		}
	}

	@Override
	public QrrReplyData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		QrrReplyData value = new QrrReplyData();
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(QrrReplyData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
		    // An unknown name makes valueOf throw while attribute is still null, so the exception
		    // is dropped and the parent tries the node. An IllegalArgumentException thrown by a
		    // field's fromXml comes after attribute is set and is rethrown.
		    attribute = Attributes.valueOf(stream.getNodeName());
		    switch(attribute) {
			case version:
				value.setVersion((String) _version.fromXml(stream,context));
				result = true; break;
		    case status:
				value.setStatus((QRStatus) _status.fromXml(stream,context));
				result = true; break;
		    case message:
				value.setMessage((QRMessage) _message.fromXml(stream,context));
				result = true; break;
		    }
		} catch(IllegalArgumentException e) {
		    if (attribute != null) {
		        throw e;
		    }
		}
		if(!result) { result = super.attributeFromXml(value,stream,context); }
		// Reached when neither the switch nor the parent claimed the node, for example an element
		// named foo.
		if(!result) {throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class QrrReplyData");}
		return result;
	}
}
