/*
 * Gives ProcessingAnswerIfpuRole its own marshaller while reusing
 * ProcessingAnswerBooleanMarshaller for every field, so its binary and XML forms are those of a
 * boolean answer. What changes is the object created: unmarshall and fromXml build
 * ProcessingAnswerIfpuRole, so the decoded value keeps this concrete type.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.ProcessingAnswerIfpuRole;

public class ProcessingAnswerIfpuRoleMarshaller extends ProcessingAnswerBooleanMarshaller {
	/**
	 * Shared singleton; initialise must still be called so the inherited answer marshaller exists.
	 */
	public static final ProcessingAnswerIfpuRoleMarshaller instance = new ProcessingAnswerIfpuRoleMarshaller(ProcessingAnswerIfpuRole.class, false, false);
	
	public enum Attributes { answer }

	protected ProcessingAnswerIfpuRoleMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	public ProcessingAnswerIfpuRole unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ProcessingAnswerIfpuRole value = new ProcessingAnswerIfpuRole();
		// The parent's protected overload fills in answer and the inherited fields on this
		// instance.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ProcessingAnswerIfpuRole value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	public ProcessingAnswerIfpuRole fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ProcessingAnswerIfpuRole value = new ProcessingAnswerIfpuRole();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			// Dispatch goes through this class's overload, which forwards to the parent, so answer
			// and the parent's names are recognised.
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(ProcessingAnswerIfpuRole value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// result starts false, so every element name goes to the parent; the exception below fires
		// only when the parent also returns false.
		if(!result)
			result = super.attributeFromXml(value, stream, context);
		if(!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ProcessingAnswerIfpuRole");
		return result;
	}
}
