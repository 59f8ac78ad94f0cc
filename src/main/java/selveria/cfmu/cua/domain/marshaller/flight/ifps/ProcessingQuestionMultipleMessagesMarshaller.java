/*
 * Converts ProcessingQuestionMultipleMessages objects to and from a binary stream and XML. The
 * superclass fields are handled first through ProcessingQuestionMarshaller, then one optional
 * integer, nbMessages. In the binary form a boolean presence flag comes before the integer, so
 * marshall and unmarshall must write and read in the same order. XML child elements are matched by
 * node name against Attributes, and any name this class does not know is passed up to the
 * superclass handler. The shared instance needs initialise to have run before any conversion,
 * because the attribute marshaller is built there.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.ProcessingQuestionMultipleMessages;

public class ProcessingQuestionMultipleMessagesMarshaller extends selveria.cfmu.cua.domain.marshaller.flight.ifps.ProcessingQuestionMarshaller {

	public enum Attributes {
		nbMessages,

	}

	public static final ProcessingQuestionMultipleMessagesMarshaller instance = new ProcessingQuestionMultipleMessagesMarshaller(
			ProcessingQuestionMultipleMessages.class, false, false);

	/**
	 * Null until initialise runs; wraps the int marshaller used for nbMessages.
	 */
	public AttributeMarshaller<Attributes> _nbMessages;

	protected ProcessingQuestionMultipleMessagesMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
		super(clazz, isAbstract, isFinal);
	}

	public void initialise() {

		super.initialise();

		_nbMessages = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);

	}

	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {

		// Superclass fields are written first so that unmarshall finds them at the same position
		// in the stream.
		super.marshall(obj, stream, context);

		ProcessingQuestionMultipleMessages target = ProcessingQuestionMultipleMessages.class.cast(obj);

		// Attribute nbMessages
		final boolean _nbMessagesNotNull = !target.isNbMessagesNull();

		// Presence flag: with nbMessages 3 the stream gets true then 3 after the superclass
		// fields; with no value only false is written and no integer follows.
		BooleanTypeMarshaller.instance.marshallPrimitive(_nbMessagesNotNull, stream, context);

		if (_nbMessagesNotNull) {

			_nbMessages.marshall(target.getNbMessages(), stream, context);

		}

	}

	public ProcessingQuestionMultipleMessages unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		ProcessingQuestionMultipleMessages target = new ProcessingQuestionMultipleMessages();

		unmarshall(target, stream, context);

		return target;

	}

	protected void unmarshall(ProcessingQuestionMultipleMessages target, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {

		// Superclass fields are read before the flag, mirroring marshall; when the flag is false
		// nbMessages is left as a new object has it.
		super.unmarshall(target, stream, context);

		// Attribute nbMessages
		boolean _nbMessagesNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

		if (_nbMessagesNotNull) {

			target.setNbMessages(_nbMessages.unmarshallInt(stream, context));

		}

	}

	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {

		super.toXml(obj, stream, context);

		ProcessingQuestionMultipleMessages target = ProcessingQuestionMultipleMessages.class.cast(obj);

		// Attribute nbMessages
		if (!target.isNbMessagesNull()) {

			stream.startNode(Attributes.nbMessages.name());

			IntTypeMarshaller.instance.toXml(target.getNbMessages(), false, stream, context);

			// Ends new Node
			stream.endNode();

		}

	}

	public ProcessingQuestionMultipleMessages fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		ProcessingQuestionMultipleMessages target = new ProcessingQuestionMultipleMessages();

		// Each child element is handled in turn; moveDown and moveUp keep the reader on that child
		// while attributeFromXml reads it.
		while (stream.hasMoreChildren()) {

			stream.moveDown();

			attributeFromXml(target, stream, context);

			stream.moveUp();

		}

		return target;

	}

	protected boolean attributeFromXml(ProcessingQuestionMultipleMessages target, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {

		boolean isFound = false;

		Attributes attribute = null;
		try {

			// For a node name outside Attributes, valueOf throws IllegalArgumentException and
			// attribute stays null.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {

			case nbMessages:

				target.setNbMessages(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

				isFound = true;

				break;

			}

		} catch (IllegalArgumentException iae) {
			// A non-null attribute means the exception came from parsing the value itself, so it
			// is rethrown instead of being treated as an unknown name.
			if (attribute != null) {
				throw iae;
			}

			// Do nothing: we have to look in superclass attributes

		}

		if (!isFound) {

			// Names not in Attributes, such as inherited fields, are tried by
			// ProcessingQuestionMarshaller.
			isFound = super.attributeFromXml(target, stream, context);

		}

		// Neither this class nor the superclass recognised the element, so parsing stops with the
		// node name in the message.
		if (!isFound) {

			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
					+ " in class ProcessingQuestionMultipleMessages");

		}

		return isFound;

	}

}
