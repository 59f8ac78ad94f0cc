/*
 * Converts ProcessingQuestionManualAddressing objects to and from binary and XML, adding one
 * question attribute, an array of strings, after the parent's fields. The array is handled by an
 * ArrayTypeMarshaller over StringTypeMarshaller, built in initialise. Binary writes and reads the
 * parent's part first and then the array. XML emits a question element only when the array is
 * non-null. fromXml maps each child element to the attribute of the same name, and a name that no
 * level knows aborts the read.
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
import selveria.cfmu.cua.domain.flight.ifps.ProcessingQuestionManualAddressing;

public class ProcessingQuestionManualAddressingMarshaller extends ProcessingQuestionMarshaller
{
	protected ProcessingQuestionManualAddressingMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	public static final ProcessingQuestionManualAddressingMarshaller instance = new ProcessingQuestionManualAddressingMarshaller(ProcessingQuestionManualAddressing.class, false, false);

	/**
	 * Null until initialise runs; after that it converts String[] values through the array and
	 * string marshallers.
	 */
	public AttributeMarshaller<Attributes> _question;

	/**
	 * The enum constant's name is the XML element name used in both directions.
	 */
	public enum Attributes {
		question
	};

	public void initialise() {
		super.initialise();
		// The parent's initialise runs first, so inherited state is ready before the array
		// marshaller is created.
		_question = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
		ProcessingQuestionManualAddressing value = ProcessingQuestionManualAddressing.class.cast(o);
		// Written with no presence flag of its own; a null array is passed through to the
		// attribute marshaller as it is.
		_question.marshall(value.getQuestion(), stream, context);
	}

	public ProcessingQuestionManualAddressing unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ProcessingQuestionManualAddressing value = new ProcessingQuestionManualAddressing();
		// The protected overload fills the new object, so subclasses can reuse the same chain of
		// reads.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ProcessingQuestionManualAddressing value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// The result must be a String[], or the cast throws ClassCastException.
		value.setQuestion(String[].class.cast(_question.unmarshall(stream, context)));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		ProcessingQuestionManualAddressing value = ProcessingQuestionManualAddressing.class.cast(o);
		// Only a null array is skipped; an empty array is non-null, so it still produces a
		// question element.
		if (value.getQuestion() != null) {
			stream.startNode(Attributes.question.name());
			_question.toXml(value.getQuestion(), stream, context);
			stream.endNode();
		}
	}

	public ProcessingQuestionManualAddressing fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ProcessingQuestionManualAddressing value = new ProcessingQuestionManualAddressing();
		// Children are read in document order; if question appears twice, the later array replaces
		// the earlier one.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(ProcessingQuestionManualAddressing value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// Names outside the enum leave attribute null, so that exception is caught and the
			// parent is asked instead; failures after a match propagate.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
			case question:
				value.setQuestion(String[].class.cast(_question.fromXml(stream, context)));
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
			// The parent throws for every name, so an unmatched element fails with a message
			// naming ProcessingQuestion.
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ProcessingQuestionManualAddressing");
		}
		return result;
	}
}
