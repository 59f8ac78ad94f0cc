/*
 * Converts ProcessingAnswerAssociatesMultipleFp objects to and from a binary stream and XML,
 * adding one string answer on top of what ProcessingAnswerMarshaller handles. Each direction calls
 * the parent first, so inherited fields come before answer, and the binary reader must take fields
 * in exactly the order the writer put them out. XML reading walks child elements one at a time and
 * hands each to attributeFromXml, which tries this class's names first and then defers to the
 * parent. initialise must run before any conversion because it builds the field marshaller.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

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
import selveria.cfmu.cua.domain.flight.ifps.ProcessingAnswerAssociatesMultipleFp;

public class ProcessingAnswerAssociatesMultipleFpMarshaller extends ProcessingAnswerMarshaller {
	/**
	 * Shared singleton; its field marshaller stays null until initialise is called on it.
	 */
	public static final ProcessingAnswerAssociatesMultipleFpMarshaller instance = new ProcessingAnswerAssociatesMultipleFpMarshaller(ProcessingAnswerAssociatesMultipleFp.class, false, false);
	
	public enum Attributes { answer }

	protected ProcessingAnswerAssociatesMultipleFpMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public AttributeMarshaller<Attributes> _answer;

	public void initialise() {
		super.initialise();
		// The string field marshaller is created here, not in the constructor, so marshall,
		// unmarshall, toXml and attributeFromXml dereference null if they are called before
		// initialise.
		_answer = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
		ProcessingAnswerAssociatesMultipleFp value = ProcessingAnswerAssociatesMultipleFp.class.cast(o);
			// No presence flag is written here; whatever the string marshaller writes for the
			// value is read back by the matching call in unmarshall.
			_answer.marshall(value.getAnswer(), stream, context);
	}

	public ProcessingAnswerAssociatesMultipleFp unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ProcessingAnswerAssociatesMultipleFp value = new ProcessingAnswerAssociatesMultipleFp();
		// Filling a fresh object through the protected overload keeps the field-reading sequence
		// in one place for this type.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ProcessingAnswerAssociatesMultipleFp value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setAnswer((String) _answer.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		ProcessingAnswerAssociatesMultipleFp value = ProcessingAnswerAssociatesMultipleFp.class.cast(o);
			// A null answer produces no element at all, so on reading the field keeps whatever a
			// newly constructed object holds.
			if (value.getAnswer() != null) { 
				stream.startNode(Attributes.answer.name());
				_answer.toXml(value.getAnswer(), stream, context);
				stream.endNode();
			}
	}

	public ProcessingAnswerAssociatesMultipleFp fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ProcessingAnswerAssociatesMultipleFp value = new ProcessingAnswerAssociatesMultipleFp();
		// Each child element is entered, dispatched by name and left again, so the stream is back
		// at the parent level before the next hasMoreChildren check.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(ProcessingAnswerAssociatesMultipleFp value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name outside the enum; attribute is
			// then still null, so the catch swallows it and the name is offered to the parent
			// instead. A failure raised after a match, while reading the value, leaves attribute
			// set and is rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case answer:
				value.setAnswer((String) _answer.fromXml(stream, context));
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
		// Reached when neither this class nor the parent call claims the element; a child named
		// foo gives "No attribute foo in class ProcessingAnswerAssociatesMultipleFp".
		if(!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ProcessingAnswerAssociatesMultipleFp");
		return result;
	}
}
