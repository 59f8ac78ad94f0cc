/*
 * Extends ProcessingAnswerMarshaller to handle ProcessingAnswerAircraftType, adding one attribute,
 * answer, a DefaultAircraftTypeChoice. Each direction first delegates to the base marshaller for
 * the inherited fields and then handles answer, so in binary the base fields come before answer.
 * Reading XML tries answer by element name first and falls back to the base class's
 * attributeFromXml for any other name. It throws if neither accepts the name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.ProcessingAnswerAircraftType;
import selveria.cfmu.cua.domain.flight.shared.DefaultAircraftTypeChoice;
import selveria.cfmu.cua.domain.marshaller.flight.shared.DefaultAircraftTypeChoiceMarshaller;

/**
 * Marshaller for {@link ProcessingAnswerAircraftType}.
 */
public class ProcessingAnswerAircraftTypeMarshaller extends
		ProcessingAnswerMarshaller {
	/**
	 * The singleton.
	 */
	public static final ProcessingAnswerAircraftTypeMarshaller instance = new ProcessingAnswerAircraftTypeMarshaller(
			ProcessingAnswerAircraftType.class, false, false);

	/* Attributes */
	public enum Attributes {
		/**
		 * The constant name, answer, is also the XML element name for this attribute.
		 */
		answer
	};

	/**
	 * Assigned in initialise after the base setup; null before that.
	 */
	public AttributeMarshaller<Attributes> _answer;

	// Superclass constructor
	protected ProcessingAnswerAircraftTypeMarshaller(Class<?> type,
			boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
	 */
	@Override
	public void initialise() {
		super.initialise();
		// answer is encoded through DefaultAircraftTypeChoiceMarshaller, wrapped first in
		// EnumTypeMarshaller and then in AttributeMarshaller.
		_answer = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DefaultAircraftTypeChoiceMarshaller.instance));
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

		// Cast object to its type
		ProcessingAnswerAircraftType value = ProcessingAnswerAircraftType.class
				.cast(o);

		// Marshall object attributes
		_answer.marshall(value.getAnswer(), stream, context);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(BinaryUnmarshaller<?>,
	 *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public ProcessingAnswerAircraftType unmarshall(
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The concrete type is created here and handed to the protected overload, which lets the
		// base class fill its inherited fields into it.
		ProcessingAnswerAircraftType value = new ProcessingAnswerAircraftType();
		unmarshall(value, stream, context);

		return value;
	}

	/**
	 * @param value
	 * @param stream
	 * @param context
	 */
	protected void unmarshall(ProcessingAnswerAircraftType value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		// Unmarshall base types
		super.unmarshall(value, stream, context);

		// Read after super.unmarshall, matching marshall, which writes the base fields before
		// answer; changing either order misaligns the stream.
		value.setAnswer((DefaultAircraftTypeChoice) _answer
				.unmarshall(stream, context));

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

		// Cast object to its type
		ProcessingAnswerAircraftType value = ProcessingAnswerAircraftType.class
				.cast(o);

		// Write object attributes
		if(value.getAnswer()!=null){
			// Omitted when null, so on reading, an absent answer element leaves the setter
			// uncalled.
			stream.startNode(Attributes.answer.name());
			_answer.toXml(value.getAnswer(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(XmlUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public ProcessingAnswerAircraftType fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		// super.fromXml is not called: inherited attributes arrive as child elements in this same
		// loop and reach the base class through attributeFromXml.
		ProcessingAnswerAircraftType value = new ProcessingAnswerAircraftType();

		// Read object attributes
		while (stream.hasMoreChildren()) {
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
	protected boolean attributeFromXml(ProcessingAnswerAircraftType value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		boolean result = false;

		Attributes attribute = null;
		try {
			// A name that matches no constant here makes valueOf throw while attribute is still
			// null, so the catch swallows it and the base class is tried.
			attribute = Attributes
					.valueOf(stream.getNodeName());

			switch (attribute) {

			case answer:
				value.setAnswer((DefaultAircraftTypeChoice) _answer
						.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the name matched but reading its value failed, so that
			// error goes to the caller instead of to the fallback.
			if (attribute != null) {
				throw e;
			}
			// Not an attribute of this class, do nothing
		}

		// For example, an element named for a ProcessingAnswerMarshaller attribute fails the
		// lookup above and is handled by the base class here.
		if (!result) {
			// Try in base type
			result = super.attributeFromXml(value, stream, context);
		}

		// Neither this class nor the base lookup accepted the element name.
		if (!result) {
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName()
					+ " in class ProcessingAnswerAircraftType");
		}

		return result;
	}
}
