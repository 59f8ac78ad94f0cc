/*
 * Reads and writes ProcessingAnswerAssociatesExistingFp objects, which add no data of their own to
 * what ProcessingAnswerBooleanMarshaller handles. Every binary and XML method hands the content to
 * that base marshaller. The code here only supplies the concrete instance, so values read back
 * have this type. Because nothing is added, the binary and XML forms are exactly the base class's
 * forms.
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
import selveria.cfmu.cua.domain.flight.ifps.ProcessingAnswerAssociatesExistingFp;

/**
 * Marshaller for {@link ProcessingAnswerAssociatesExistingFp}.
 */
public class ProcessingAnswerAssociatesExistingFpMarshaller extends
		ProcessingAnswerBooleanMarshaller {
	/**
	 * The singleton.
	 */
	public static final ProcessingAnswerAssociatesExistingFpMarshaller instance = new ProcessingAnswerAssociatesExistingFpMarshaller(
			ProcessingAnswerAssociatesExistingFp.class, false, false);

	/* Attributes */
	public enum Attributes {
		answer
	};

	// Superclass constructor
	protected ProcessingAnswerAssociatesExistingFpMarshaller(Class<?> type,
			boolean isAbstract, boolean isFinal) {
		// Type and flags pass straight to the base; the singleton passes false for both abstract
		// and final.
		super(type, isAbstract, isFinal);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
	 */
	@Override
	public void initialise() {
		// Nothing follows the base initialise, since this class has no attribute marshallers of
		// its own.
		super.initialise();

	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,
	 *      BinaryMarshaller<?>,
	 *      selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {

		// Marshall base types
		super.marshall(o, stream, context);

	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(BinaryUnmarshaller<?>,
	 *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public ProcessingAnswerAssociatesExistingFp unmarshall(
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Creating this subclass here and then letting the base fill it is what makes the result a
		// ProcessingAnswerAssociatesExistingFp.
		ProcessingAnswerAssociatesExistingFp value = new ProcessingAnswerAssociatesExistingFp();
		unmarshall(value, stream, context);

		return value;
	}

	/**
	 * @param value
	 * @param stream
	 * @param context
	 */
	protected void unmarshall(ProcessingAnswerAssociatesExistingFp value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		// Unmarshall base types
		super.unmarshall(value, stream, context);

	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object,
	 *      selveria.cfmu.common.iem.marshaller.XmlMarshaller,
	 *      selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	@Override
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		// Write base types
		super.toXml(o, stream, context);

	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(XmlUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public ProcessingAnswerAssociatesExistingFp fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		// The instance is created here so the result has this concrete type; each child element
		// then goes through attributeFromXml.
		ProcessingAnswerAssociatesExistingFp value = new ProcessingAnswerAssociatesExistingFp();

		// Read object attributes
		while (stream.hasMoreChildren()) {
			// Each child is entered and left in turn, so attributeFromXml reads one element at a
			// time.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/**
	 * @param value
	 * @param stream
	 * @param context
	 * @return
	 */
	protected boolean attributeFromXml(ProcessingAnswerAssociatesExistingFp value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		boolean result = false;

		// result starts false, so the base lookup always runs and decides every element name.
		if (!result) {
			// Try in base type
			result = super.attributeFromXml(value, stream, context);
		}

		// Reached when the base returned false, so the error names this class.
		if (!result) {
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName()
					+ " in class ProcessingAnswerAssociatesExistingFp");
		}

		// Always true when reached.
		return result;
	}
}
