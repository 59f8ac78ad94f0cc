/*
 * Converts ProcessingQuestionAssociatesMultipleFp objects to and from a binary stream and XML,
 * adding one messages attribute after whatever ProcessingQuestionMarshaller handles. The binary
 * path writes the parent's fields first and then messages, and unmarshall reads them back in that
 * same order. The XML path writes a messages element only for a non-null value. fromXml walks the
 * child elements and hands each one to attributeFromXml, which matches its name here before trying
 * the parent. initialise must run before any conversion, because _messages stays null until then.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.MessageAssociatedFlights;
import selveria.cfmu.cua.domain.flight.ifps.ProcessingQuestionAssociatesMultipleFp;

public class ProcessingQuestionAssociatesMultipleFpMarshaller extends ProcessingQuestionMarshaller
{
	protected ProcessingQuestionAssociatesMultipleFpMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * Shared instance for ProcessingQuestionAssociatesMultipleFp, created with isAbstract false,
	 * unlike the parent's instance, whose unmarshall and fromXml throw.
	 */
	public static final ProcessingQuestionAssociatesMultipleFpMarshaller instance = new ProcessingQuestionAssociatesMultipleFpMarshaller(ProcessingQuestionAssociatesMultipleFp.class, false, false);

	/**
	 * Delegates to the type marshaller of MessageAssociatedFlightsMarshaller, so the nested
	 * messages use that class's own format.
	 */
	public AttributeMarshaller<Attributes> _messages;

	/**
	 * Constant names double as XML element names: toXml writes Attributes.messages.name(), and
	 * attributeFromXml maps node names back with valueOf.
	 */
	public enum Attributes {
		messages
	};

	public void initialise() {
		// Parent set-up runs first so that inherited state exists before this attribute marshaller
		// is built.
		super.initialise();
		_messages = new AttributeMarshaller<Attributes>(MessageAssociatedFlightsMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The binary stream carries no field tags, so the parent's fields must come before
		// messages to match the read order in unmarshall.
		super.marshall(o, stream, context);
		ProcessingQuestionAssociatesMultipleFp value = ProcessingQuestionAssociatesMultipleFp.class.cast(o);
		_messages.marshall(value.getMessages(), stream, context);
	}

	/**
	 * Builds an empty object and fills it through the protected overload, which subclasses can
	 * chain the same way.
	 */
	public ProcessingQuestionAssociatesMultipleFp unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ProcessingQuestionAssociatesMultipleFp value = new ProcessingQuestionAssociatesMultipleFp();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ProcessingQuestionAssociatesMultipleFp value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// Throws ClassCastException if the attribute marshaller yields anything other than
		// MessageAssociatedFlights.
		value.setMessages(MessageAssociatedFlights.class.cast(_messages.unmarshall(stream, context)));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		ProcessingQuestionAssociatesMultipleFp value = ProcessingQuestionAssociatesMultipleFp.class.cast(o);
		// A null messages value produces no element, so on reading the field is left as the new
		// object holds it.
		if (value.getMessages() != null) {
			stream.startNode(Attributes.messages.name());
			_messages.toXml(value.getMessages(), stream, context);
			stream.endNode();
		}
	}

	public ProcessingQuestionAssociatesMultipleFp fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ProcessingQuestionAssociatesMultipleFp value = new ProcessingQuestionAssociatesMultipleFp();
		// Children may come in any order, and each is handled by its name; a single unknown name
		// aborts the whole read with IllegalArgumentException.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(ProcessingQuestionAssociatesMultipleFp value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// For a name outside the enum, valueOf throws while attribute is still null, so the
			// catch lets the parent try. An IllegalArgumentException raised later, while parsing a
			// matched attribute, is rethrown because attribute is set by then.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
			case messages:
				value.setMessages(MessageAssociatedFlights.class.cast(_messages.fromXml(stream, context)));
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
			// The base ProcessingQuestionMarshaller throws for every name, so a node named "foo"
			// fails there with "No attribute foo in class ProcessingQuestion".
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ProcessingQuestionAssociatesMultipleFp");
		}
		return result;
	}
}
