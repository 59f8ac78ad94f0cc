/*
 * Converts ProcessingAnswerManualAddressing objects to and from binary and XML, adding an answer
 * that is an array of strings after the fields ProcessingAnswerMarshaller handles. The array is
 * encoded by an ArrayTypeMarshaller wrapping the string marshaller, so each element goes through
 * the shared string encoding. Parent fields come first in both directions, and XML reading tries
 * the answer name here before deferring to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.ProcessingAnswerManualAddressing;

public class ProcessingAnswerManualAddressingMarshaller extends ProcessingAnswerMarshaller {
	public static final ProcessingAnswerManualAddressingMarshaller instance = new ProcessingAnswerManualAddressingMarshaller(ProcessingAnswerManualAddressing.class, false, false);
	
	public enum Attributes { answer }

	protected ProcessingAnswerManualAddressingMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public AttributeMarshaller<Attributes> _answer;

	public void initialise() {
		super.initialise();
		// A new ArrayTypeMarshaller is built each time initialise runs; until then _answer is null
		// and every conversion fails.
		_answer = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
		ProcessingAnswerManualAddressing value = ProcessingAnswerManualAddressing.class.cast(o);
			// The whole array is handed to the array marshaller; no presence flag is written here,
			// and unmarshall reads it back at the same position.
			_answer.marshall(value.getAnswer(), stream, context);
	}

	public ProcessingAnswerManualAddressing unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ProcessingAnswerManualAddressing value = new ProcessingAnswerManualAddressing();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ProcessingAnswerManualAddressing value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// If the array marshaller returned anything other than a String[], this cast would throw
		// ClassCastException.
		value.setAnswer((String[]) _answer.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		ProcessingAnswerManualAddressing value = ProcessingAnswerManualAddressing.class.cast(o);
			// A null array is left out of the XML, so a round trip through XML leaves the answer
			// as a new object holds it.
			if (value.getAnswer() != null) { 
				stream.startNode(Attributes.answer.name());
				_answer.toXml(value.getAnswer(), stream, context);
				stream.endNode();
			}
	}

	public ProcessingAnswerManualAddressing fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ProcessingAnswerManualAddressing value = new ProcessingAnswerManualAddressing();
		// Enter each child, dispatch it by name, then step back up so the next sibling check runs
		// at the parent level.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(ProcessingAnswerManualAddressing value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf fails for names outside the enum while attribute is still null; that
			// exception is swallowed so the parent can try the name.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case answer:
				// The array marshaller reads the answer element's content back into a String[].
				value.setAnswer((String[]) _answer.fromXml(stream, context));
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
		// Thrown only when the parent call also declined the element, naming both the element and
		// this class.
		if(!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ProcessingAnswerManualAddressing");
		return result;
	}
}
