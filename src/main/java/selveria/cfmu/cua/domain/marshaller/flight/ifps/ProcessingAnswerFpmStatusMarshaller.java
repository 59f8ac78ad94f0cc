/*
 * Converts ProcessingAnswerFpmStatus objects to and from binary and XML, adding two nullable
 * booleans, rejected and deleted, after everything ProcessingAnswerBooleanMarshaller handles,
 * including its answer. Both fields follow the parent's scheme: a presence flag in binary and a
 * left-out element in XML when unset. The binary layout is parent fields, then the rejected flag
 * and value, then the deleted flag and value, and unmarshall must read them in that same order.
 * XML reading handles rejected and deleted here and passes answer and any other name up to the
 * parent.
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
import selveria.cfmu.cua.domain.flight.ifps.ProcessingAnswerFpmStatus;

public class ProcessingAnswerFpmStatusMarshaller extends ProcessingAnswerBooleanMarshaller {
	public static final ProcessingAnswerFpmStatusMarshaller instance = new ProcessingAnswerFpmStatusMarshaller(ProcessingAnswerFpmStatus.class, false, false);
	
	/**
	 * answer is listed so that name parses, but the switch below has no case for it; it falls to
	 * default and the parent marshaller sets it.
	 */
	public enum Attributes { answer, rejected, deleted }

	protected ProcessingAnswerFpmStatusMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Built in initialise, so both are null until it has run.
	 */
	public AttributeMarshaller<Attributes> _rejected, _deleted;

	public void initialise() {
		super.initialise();
		_rejected = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_deleted = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
		ProcessingAnswerFpmStatus value = ProcessingAnswerFpmStatus.class.cast(o);
			// Worked case: with rejected unset and deleted set to false, the part written here is
			// false (no rejected), then true, false for deleted.
			boolean rejectedNotNull = !value.isRejectedNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(rejectedNotNull, stream, context);
			if(rejectedNotNull) 
				_rejected.marshall(value.getRejected(), stream, context);
			boolean deletedNotNull = !value.isDeletedNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(deletedNotNull, stream, context);
			if(deletedNotNull) 
				_deleted.marshall(value.getDeleted(), stream, context);
	}

	public ProcessingAnswerFpmStatus unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ProcessingAnswerFpmStatus value = new ProcessingAnswerFpmStatus();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ProcessingAnswerFpmStatus value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// Each flag is read just before its optional value; reading both flags first would
		// misalign the stream whenever rejected is set.
		boolean rejectedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(rejectedNotNull) 
			value.setRejected(_rejected.unmarshallBoolean(stream, context));
		boolean deletedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(deletedNotNull) 
			value.setDeleted(_deleted.unmarshallBoolean(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		ProcessingAnswerFpmStatus value = ProcessingAnswerFpmStatus.class.cast(o);
			// super.toXml runs first, so the parent's elements, answer among them, come before
			// rejected and deleted.
			if (!value.isRejectedNull()) { 
				stream.startNode(Attributes.rejected.name());
				BooleanTypeMarshaller.instance.toXml(value.getRejected(), false, stream, context);
				stream.endNode();
			}
			if (!value.isDeletedNull()) { 
				stream.startNode(Attributes.deleted.name());
				BooleanTypeMarshaller.instance.toXml(value.getDeleted(), false, stream, context);
				stream.endNode();
			}
	}

	public ProcessingAnswerFpmStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ProcessingAnswerFpmStatus value = new ProcessingAnswerFpmStatus();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(ProcessingAnswerFpmStatus value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An answer child parses here yet reaches default, leaving result false so the
			// parent's attributeFromXml reads it.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case rejected:
				value.setRejected(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true; break;
			case deleted:
				value.setDeleted(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true; break;
			default: 
				break;
			}
		}
		catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		if(!result)
			result = super.attributeFromXml(value, stream, context);
		// Thrown only after the parent call also declined the element.
		if(!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ProcessingAnswerFpmStatus");
		return result;
	}
}
