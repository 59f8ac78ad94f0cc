/*
 * Converts ProcessingQuestionFpmStatus objects to and from binary and XML, adding two optional
 * booleans, rejected and deleted, after the parent's fields. In binary each boolean is preceded by
 * a presence flag. A value that reports null therefore costs one flag and no payload. unmarshall
 * reads the flag and then the value, field by field, in the same order. XML writes an element only
 * for a value that is set. It reads children by name through attributeFromXml, which falls back to
 * the parent for unknown names. initialise must run first so that both attribute marshallers
 * exist.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.ProcessingQuestionFpmStatus;

public class ProcessingQuestionFpmStatusMarshaller extends ProcessingQuestionMarshaller
{
	protected ProcessingQuestionFpmStatusMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	public static final ProcessingQuestionFpmStatusMarshaller instance = new ProcessingQuestionFpmStatusMarshaller(ProcessingQuestionFpmStatus.class, false, false);

	/**
	 * Both wrap BooleanTypeMarshaller; the binary path writes through them, while the XML path
	 * calls BooleanTypeMarshaller directly.
	 */
	public AttributeMarshaller<Attributes> _rejected;
	public AttributeMarshaller<Attributes> _deleted;

	/**
	 * Constant names are the XML element names written by toXml and matched by attributeFromXml.
	 */
	public enum Attributes {
		rejected, 
		deleted
	};

	public void initialise() {
		super.initialise();
		_rejected = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_deleted = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
		ProcessingQuestionFpmStatus value = ProcessingQuestionFpmStatus.class.cast(o);
		// Example: with rejected set and deleted null, the stream gets a true flag, the rejected
		// value and then a false flag, with no deleted payload.
		boolean rejectedNotNull = !value.isRejectedNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(rejectedNotNull, stream, context);
		if (rejectedNotNull) {
			_rejected.marshall(value.getRejected(), stream, context);
		}
		// Rejected must be handled before deleted, because unmarshall reads the two in that order.
		boolean deletedNotNull = !value.isDeletedNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(deletedNotNull, stream, context);
		if (deletedNotNull) {
			_deleted.marshall(value.getDeleted(), stream, context);
		}
	}

	public ProcessingQuestionFpmStatus unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ProcessingQuestionFpmStatus value = new ProcessingQuestionFpmStatus();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ProcessingQuestionFpmStatus value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// When a flag is false the setter is skipped, so the field keeps whatever the freshly
		// built object holds.
		boolean rejectedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (rejectedNotNull) {
			// Reads the payload written by _rejected.marshall, and only when the preceding flag
			// said it is present.
			value.setRejected(_rejected.unmarshallBoolean(stream, context));
		}
		boolean deletedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (deletedNotNull) {
			value.setDeleted(_deleted.unmarshallBoolean(stream, context));
		}
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		ProcessingQuestionFpmStatus value = ProcessingQuestionFpmStatus.class.cast(o);
		// A null field is omitted from XML, which mirrors the false presence flag in binary.
		if(!value.isRejectedNull()) {
			stream.startNode(Attributes.rejected.name());
			BooleanTypeMarshaller.instance.toXml(value.getRejected(), false, stream, context);
			stream.endNode();
		}
		if(!value.isDeletedNull()) {
			stream.startNode(Attributes.deleted.name());
			BooleanTypeMarshaller.instance.toXml(value.getDeleted(), false, stream, context);
			stream.endNode();
		}
	}

	public ProcessingQuestionFpmStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ProcessingQuestionFpmStatus value = new ProcessingQuestionFpmStatus();
		// Each child element is visited once, in document order, and dispatched by name.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(ProcessingQuestionFpmStatus value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name leaves attribute null, so the exception is swallowed and the parent
			// decides. An exception thrown while parsing a known element is rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
			case rejected:
				// If the same element appears twice, the later one overwrites the earlier value.
				value.setRejected(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case deleted:
				value.setDeleted(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		if (!result) {
			// The parent throws for every name, so unmatched elements end the read there.
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ProcessingQuestionFpmStatus");
		}
		return result;
	}
}
