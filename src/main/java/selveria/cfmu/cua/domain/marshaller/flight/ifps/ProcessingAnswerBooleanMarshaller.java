/*
 * Converts ProcessingAnswerBoolean objects to and from binary and XML, adding a nullable boolean
 * answer after the fields ProcessingAnswerMarshaller handles. Whether the answer is set is tracked
 * through isAnswerNull rather than a null reference. Binary output carries a presence flag before
 * the value, and XML output leaves the element out when the answer is unset. The FPM status and
 * IFPU role marshallers extend this class and rely on its attributeFromXml to recognise answer.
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
import selveria.cfmu.cua.domain.flight.ifps.ProcessingAnswerBoolean;

public class ProcessingAnswerBooleanMarshaller extends ProcessingAnswerMarshaller {
	public static final ProcessingAnswerBooleanMarshaller instance = new ProcessingAnswerBooleanMarshaller(ProcessingAnswerBoolean.class, false, false);
	
	public enum Attributes { answer }

	protected ProcessingAnswerBooleanMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public AttributeMarshaller<Attributes> _answer;

	public void initialise() {
		super.initialise();
		// Like the other field marshallers it exists only after initialise; the presence-flag
		// writes below go straight through BooleanTypeMarshaller.instance and do not depend on it.
		_answer = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
		ProcessingAnswerBoolean value = ProcessingAnswerBoolean.class.cast(o);
			// The layout is flag then value: an unset answer writes a single false flag and
			// nothing more, and an answer of true writes true followed by true.
			boolean notNull = !value.isAnswerNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if(notNull) 
				_answer.marshall(value.getAnswer(), stream, context);
	}

	public ProcessingAnswerBoolean unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ProcessingAnswerBoolean value = new ProcessingAnswerBoolean();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ProcessingAnswerBoolean value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// The flag must be read before the value to stay aligned with marshall; when it is false,
		// setAnswer is not called and the object keeps its freshly constructed state.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(notNull) 
			value.setAnswer(_answer.unmarshallBoolean(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		ProcessingAnswerBoolean value = ProcessingAnswerBoolean.class.cast(o);
			// Uses the same null test as marshall, so an unset answer is absent from both
			// encodings.
			if (!value.isAnswerNull()) { 
				stream.startNode(Attributes.answer.name());
				BooleanTypeMarshaller.instance.toXml(value.getAnswer(), false, stream, context);
				stream.endNode();
			}
	}

	public ProcessingAnswerBoolean fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ProcessingAnswerBoolean value = new ProcessingAnswerBoolean();
		// Enter each child, dispatch it by name, then step back up before checking for the next
		// sibling.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(ProcessingAnswerBoolean value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw while attribute is still null; that exception is
			// swallowed and the parent gets a chance, whereas an error while reading a matched
			// value is rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case answer:
				// Reads the element content through the same boolean marshaller that wrote it in
				// toXml.
				value.setAnswer(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
		// Only when the parent call also returned false, i.e. no class in the chain claimed the
		// element name.
		if(!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ProcessingAnswerBoolean");
		return result;
	}
}
