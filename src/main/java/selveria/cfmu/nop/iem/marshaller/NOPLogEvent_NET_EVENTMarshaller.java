package selveria.cfmu.nop.iem.marshaller;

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
import selveria.cfmu.nop.iem.NOPLogEventDescription_NET_EVENT;
import selveria.cfmu.nop.iem.NOPLogEventSubtopic_NET_EVENT;
import selveria.cfmu.nop.iem.NOPLogEvent_NET_EVENT;

/**
 * <code>NOPLogEvent_NET_EVENTMarshaller</code> is class <code>NOPLogEvent_NET_EVENT</code> marshaller
 */
public final class NOPLogEvent_NET_EVENTMarshaller extends NOPLogEventMarshaller {

	/**
	 * Attributes enumeration
	 */
	static public enum Attributes {
		/**
		 * Constant names are the XML element names: written with name(), parsed with valueOf.
		 * Renaming one changes the XML format. Only subtopic and description are handled here, and
		 * the rest pass to the parent layer.
		 */
		id,
		timestamp,
		anuId,
		anuType,
		userId,
		internalCUAUser,
		topic,
		subtopic,
		description,
	};

	/**
	 * The instance of <code>NOPLogEvent_NET_EVENTMarshaller</code> class marshaller
	 */
	public static final NOPLogEvent_NET_EVENTMarshaller instance = new NOPLogEvent_NET_EVENTMarshaller(NOPLogEvent_NET_EVENT.class, false, true);


	/**
	 * Both fields are null until initialise() runs, and marshall, unmarshall, toXml and fromXml
	 * all dereference them.
	 */
	public AttributeMarshaller<Attributes> _subtopic; // NOPLogEventSubtopic_NET_EVENT
	public AttributeMarshaller<Attributes> _description; // NOPLogEventDescription_NET_EVENT

	/**
	 * Constructor
	 * @param implementedClass Class marshalled
	 * @param isAbstract <code>true</code> if the class marshalled is abstract class, <code>false</code> otherwise
	 * @param isFinal <code>true</code> if the class marshalled is final class, <code>false</code> otherwise
	 */
	protected NOPLogEvent_NET_EVENTMarshaller(Class<?> implementedClass, boolean isAbstract, boolean isFinal) {
		super(implementedClass, isAbstract, isFinal);
	}

	/**
	 * The parent initialises first, then subtopic and description marshallers are built from their
	 * marshallers' singletons.
	 */
	@Override
	public void initialise() {
		super.initialise();

		// initialise attributes marshallers
		_subtopic = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(NOPLogEventSubtopic_NET_EVENTMarshaller.instance)); // NOPLogEventSubtopic_NET_EVENT
		_description = new AttributeMarshaller<Attributes>(NOPLogEventDescription_NET_EVENTMarshaller.instance.getTypeMarshaller()); // NOPLogEventDescription_NET_EVENT
	}

	/**
	 * Binary fields are positional: parent attributes, then subtopic, then description. unmarshall
	 * must read in the same order, so both change together. A wrong-type argument fails the cast
	 * only after the parent has written.
	 */
	@Override
	public void marshall(Object classInstance, BinaryMarshaller<?> binaryStream, MarshallingContext context) {

		// marshall parent attributes
		super.marshall(classInstance, binaryStream, context);

		// check and cast classInstance
		NOPLogEvent_NET_EVENT instance = NOPLogEvent_NET_EVENT.class.cast(classInstance);

		// marshall attribute subtopic
		_subtopic.marshall(instance.getSubtopic(), binaryStream, context);

		// marshall attribute description
		_description.marshall(instance.getDescription(), binaryStream, context);

	}

	/**
	 * Same order as marshall: parent, subtopic, description.
	 */
	@Override
	public NOPLogEvent_NET_EVENT unmarshall(BinaryUnmarshaller<?> binaryStream, UnmarshallingContext context) {

		// instantiate instance
		NOPLogEvent_NET_EVENT instance = new NOPLogEvent_NET_EVENT();
		unmarshall(instance, binaryStream, context);
		return instance;

	}

	/**
	 * Unmarshall the specified instance
	 * @param instance <code>NOPLogEvent_NET_EVENT</code> instance
	 */
	protected void unmarshall(NOPLogEvent_NET_EVENT instance, BinaryUnmarshaller<?> binaryStream, UnmarshallingContext context) {

		// unmarshall parent attributes
		super.unmarshall(instance, binaryStream, context);

		// unmarshall attribute subtopic
		instance.setSubtopic((NOPLogEventSubtopic_NET_EVENT) _subtopic.unmarshall(binaryStream, context));

		// unmarshall attribute description
		instance.setDescription((NOPLogEventDescription_NET_EVENT) _description.unmarshall(binaryStream, context));

	}

	/**
	 * A null subtopic or description is skipped, not written empty. fromXml then leaves that field
	 * as a new NOPLogEvent_NET_EVENT holds it.
	 */
	@Override
	public void toXml(Object classInstance, XmlMarshaller xmlStream, XmlMarshallingContext context) {

		// marshall parent attributes
		super.toXml(classInstance, xmlStream, context);

		// check and cast classInstance
		NOPLogEvent_NET_EVENT instance = NOPLogEvent_NET_EVENT.class.cast(classInstance);

		// marshall attribute subtopic
		if (instance.getSubtopic() != null) {
			xmlStream.startNode(Attributes.subtopic.name());
			_subtopic.toXml(instance.getSubtopic(), xmlStream, context);
			xmlStream.endNode();
		}

		// marshall attribute description
		if (instance.getDescription() != null) {
			xmlStream.startNode(Attributes.description.name());
			_description.toXml(instance.getDescription(), xmlStream, context);
			xmlStream.endNode();
		}

	}

	/**
	 * Each child element is dispatched to attributeFromXml. A name unknown to every layer throws
	 * IllegalArgumentException and aborts the read. A repeated element overwrites the earlier
	 * value.
	 */
	@Override
	public NOPLogEvent_NET_EVENT fromXml(XmlUnmarshaller xmlStream, XmlUnmarshallingContext context) {

		// instantiate instance
		NOPLogEvent_NET_EVENT instance = new NOPLogEvent_NET_EVENT();

		// scan children
		while (xmlStream.hasMoreChildren()) {
			xmlStream.moveDown();
			attributeFromXml(instance, xmlStream, context);
			xmlStream.moveUp();
		}

		return instance;

	}

	/**
	 * UnMarshall attribute from xml
	 * @param instance <code>NOPLogEvent_NET_EVENT</code> instance
	 * @param xmlStream XML stream
	 * @param context Unmarshalling context
	 * @return <code>true</code> if the node name is found as attribute
	 */
	protected boolean attributeFromXml(NOPLogEvent_NET_EVENT instance, XmlUnmarshaller xmlStream, XmlUnmarshallingContext context) {
		boolean found = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for names outside Attributes, and the catch
			// below routes those to the parent layer.
			attribute = Attributes.valueOf(xmlStream.getNodeName());
			switch (attribute) {
				case subtopic:
					instance.setSubtopic((NOPLogEventSubtopic_NET_EVENT) _subtopic.fromXml(xmlStream, context));
					found = true;
					break;
				case description:
					instance.setDescription((NOPLogEventDescription_NET_EVENT) _description.fromXml(xmlStream, context));
					found = true;
					break;
				// Parent-level names such as id or topic arrive here and are resolved by the
				// parent below.
				default:
					break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// node is not an attribute at this level
		}
		if (!found) {
			// try to unmarshall at parent layer
			found = super.attributeFromXml(instance, xmlStream, context);
		}
		// Reached only when no layer recognises the node, so a normal return is always true.
		if (!found) {
			throw new IllegalArgumentException("No attribute " + xmlStream.getNodeName() + " in class " + NOPLogEvent_NET_EVENT.class.getSimpleName());
		}
		return found;
	}

}
