/*
 * Root marshaller for ProcessingQuestion, which each subclass marshaller calls first in every
 * step. It holds no attributes: marshall, toXml and the protected unmarshall do nothing, so each
 * subclass's output begins directly with its own fields. Its public unmarshall and fromXml throw
 * MarshallerException instead of building a ProcessingQuestion.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.ProcessingQuestion;

public class ProcessingQuestionMarshaller extends ClassMarshaller
{
	protected ProcessingQuestionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * Created with isAbstract true, matching the throwing unmarshall and fromXml below.
	 */
	public static final ProcessingQuestionMarshaller instance = new ProcessingQuestionMarshaller(ProcessingQuestion.class, true, false);

	public void initialise() {
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
	}

	public ProcessingQuestion unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}

	/**
	 * Empty, so the super.unmarshall call at the top of each subclass reads nothing from the
	 * stream.
	 */
	protected void unmarshall(ProcessingQuestion value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
	}

	public ProcessingQuestion fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}

	/**
	 * End of every subclass fallback: it throws for any node name, so this method never returns
	 * normally and the message always names ProcessingQuestion.
	 */
	protected boolean attributeFromXml(ProcessingQuestion value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ProcessingQuestion");
		}
		return result;
	}
}
