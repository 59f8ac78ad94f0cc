/*
 * Marshals ProcessingQuestionTreatmentIgnore objects, which add no fields of their own, so every
 * binary and XML step is handed to ProcessingQuestionMarshaller. The overrides make unmarshall and
 * fromXml create a ProcessingQuestionTreatmentIgnore, not a parent type, before the superclass
 * fills in its fields. They also make unknown XML elements get reported against this class name.
 * initialise only delegates to the superclass, and it must still run on the shared instance before
 * use.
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
import selveria.cfmu.cua.domain.flight.ifps.ProcessingQuestionTreatmentIgnore;

public class ProcessingQuestionTreatmentIgnoreMarshaller extends selveria.cfmu.cua.domain.marshaller.flight.ifps.ProcessingQuestionMarshaller {

	public static final ProcessingQuestionTreatmentIgnoreMarshaller instance = new ProcessingQuestionTreatmentIgnoreMarshaller(
			ProcessingQuestionTreatmentIgnore.class, false, false);

	protected ProcessingQuestionTreatmentIgnoreMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
		super(clazz, isAbstract, isFinal);
	}

	public void initialise() {

		super.initialise();

	}

	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {

		super.marshall(obj, stream, context);

	}

	public ProcessingQuestionTreatmentIgnore unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		// The concrete type is created here, and the superclass then reads its fields into it.
		ProcessingQuestionTreatmentIgnore target = new ProcessingQuestionTreatmentIgnore();

		unmarshall(target, stream, context);

		return target;

	}

	protected void unmarshall(ProcessingQuestionTreatmentIgnore target, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {

		super.unmarshall(target, stream, context);

	}

	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {

		super.toXml(obj, stream, context);

	}

	public ProcessingQuestionTreatmentIgnore fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		ProcessingQuestionTreatmentIgnore target = new ProcessingQuestionTreatmentIgnore();

		// Child elements are read one at a time, with the reader moved down into each and back up
		// afterwards.
		while (stream.hasMoreChildren()) {

			stream.moveDown();

			attributeFromXml(target, stream, context);

			stream.moveUp();

		}

		return target;

	}

	protected boolean attributeFromXml(ProcessingQuestionTreatmentIgnore target, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {

		boolean isFound = false;

		// isFound is still false at this point, so every element goes to the superclass handler.
		if (!isFound) {

			isFound = super.attributeFromXml(target, stream, context);

		}

		// The superclass did not recognise the element either, so the error names this class and
		// the node.
		if (!isFound) {

			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
					+ " in class ProcessingQuestionTreatmentIgnore");

		}

		return isFound;

	}

}
