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
import selveria.cfmu.nop.iem.NOPLogEventDescription_CRISIS;
import selveria.cfmu.nop.iem.NOPLogEventSubtopic_CRISIS;
import selveria.cfmu.nop.iem.NOPLogEvent_CRISIS;

/**
 * <code>NOPLogEvent_CRISISMarshaller</code> is class <code>NOPLogEvent_CRISIS</code> marshaller
 */
public final class NOPLogEvent_CRISISMarshaller extends NOPLogEventMarshaller {

	/**
	 * Attributes enumeration
	 */
	static public enum Attributes {
		/**
		 * Constant names are the XML element names: toXml writes them with name() and
		 * attributeFromXml reads them back with valueOf, so renaming one changes the XML format.
		 * Names such as id or topic resolve here but are handled by the parent layer.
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
	 * The instance of <code>NOPLogEvent_CRISISMarshaller</code> class marshaller
	 */
	public static final NOPLogEvent_CRISISMarshaller instance = new NOPLogEvent_CRISISMarshaller(NOPLogEvent_CRISIS.class, false, true);


	/**
	 * Both fields stay null until initialise() runs, and every marshall, unmarshall, toXml and
	 * fromXml path below dereferences them.
	 */
	public AttributeMarshaller<Attributes> _subtopic; // NOPLogEventSubtopic_CRISIS
	public AttributeMarshaller<Attributes> _description; // NOPLogEventDescription_CRISIS

	/**
	 * Constructor
	 * @param implementedClass Class marshalled
	 * @param isAbstract <code>true</code> if the class marshalled is abstract class, <code>false</code> otherwise
	 * @param isFinal <code>true</code> if the class marshalled is final class, <code>false</code> otherwise
	 */
	protected NOPLogEvent_CRISISMarshaller(Class<?> implementedClass, boolean isAbstract, boolean isFinal) {
		super(implementedClass, isAbstract, isFinal);
	}

	/**
	 * The parent runs first so its attribute marshallers exist before the subtopic and description
	 * marshallers are built from the other marshallers' singletons.
	 */
	@Override
	public void initialise() {
		super.initialise();

		// initialise attributes marshallers
		_subtopic = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(NOPLogEventSubtopic_CRISISMarshaller.instance)); // NOPLogEventSubtopic_CRISIS
		_description = new AttributeMarshaller<Attributes>(NOPLogEventDescription_CRISISMarshaller.instance.getTypeMarshaller()); // NOPLogEventDescription_CRISIS
	}

	/**
	 * Binary fields carry no names, so the order is the format: parent attributes, then subtopic,
	 * then description. unmarshall must read in exactly this order. A wrong-type argument fails
	 * the cast only after the parent has already written.
	 */
	@Override
	public void marshall(Object classInstance, BinaryMarshaller<?> binaryStream, MarshallingContext context) {

		// marshall parent attributes
		super.marshall(classInstance, binaryStream, context);

		// check and cast classInstance
		NOPLogEvent_CRISIS instance = NOPLogEvent_CRISIS.class.cast(classInstance);

		// marshall attribute subtopic
		_subtopic.marshall(instance.getSubtopic(), binaryStream, context);

		// marshall attribute description
		_description.marshall(instance.getDescription(), binaryStream, context);

	}

	/**
	 * Reads in the order marshall wrote: parent, subtopic, description.
	 */
	@Override
	public NOPLogEvent_CRISIS unmarshall(BinaryUnmarshaller<?> binaryStream, UnmarshallingContext context) {

		// instantiate instance
		NOPLogEvent_CRISIS instance = new NOPLogEvent_CRISIS();
		unmarshall(instance, binaryStream, context);
		return instance;

	}

	/**
	 * Unmarshall the specified instance
	 * @param instance <code>NOPLogEvent_CRISIS</code> instance
	 */
	protected void unmarshall(NOPLogEvent_CRISIS instance, BinaryUnmarshaller<?> binaryStream, UnmarshallingContext context) {

		// unmarshall parent attributes
		super.unmarshall(instance, binaryStream, context);

		// unmarshall attribute subtopic
		instance.setSubtopic((NOPLogEventSubtopic_CRISIS) _subtopic.unmarshall(binaryStream, context));

		// unmarshall attribute description
		instance.setDescription((NOPLogEventDescription_CRISIS) _description.unmarshall(binaryStream, context));

	}

	/**
	 * A null subtopic or description is left out of the XML, so fromXml leaves that field as a new
	 * NOPLogEvent_CRISIS holds it.
	 */
	@Override
	public void toXml(Object classInstance, XmlMarshaller xmlStream, XmlMarshallingContext context) {

		// marshall parent attributes
		super.toXml(classInstance, xmlStream, context);

		// check and cast classInstance
		NOPLogEvent_CRISIS instance = NOPLogEvent_CRISIS.class.cast(classInstance);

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
	 * Each child element goes to attributeFromXml. An unknown name throws IllegalArgumentException
	 * and ends the read. A repeated element overwrites the earlier value.
	 */
	@Override
	public NOPLogEvent_CRISIS fromXml(XmlUnmarshaller xmlStream, XmlUnmarshallingContext context) {

		// instantiate instance
		NOPLogEvent_CRISIS instance = new NOPLogEvent_CRISIS();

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
	 * @param instance <code>NOPLogEvent_CRISIS</code> instance
	 * @param xmlStream XML stream
	 * @param context Unmarshalling context
	 * @return <code>true</code> if the node name is found as attribute
	 */
	protected boolean attributeFromXml(NOPLogEvent_CRISIS instance, XmlUnmarshaller xmlStream, XmlUnmarshallingContext context) {
		boolean found = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for names not in Attributes, and the catch
			// below turns that into a parent lookup.
			attribute = Attributes.valueOf(xmlStream.getNodeName());
			switch (attribute) {
				case subtopic:
					instance.setSubtopic((NOPLogEventSubtopic_CRISIS) _subtopic.fromXml(xmlStream, context));
					found = true;
					break;
				case description:
					instance.setDescription((NOPLogEventDescription_CRISIS) _description.fromXml(xmlStream, context));
					found = true;
					break;
				// Parent-level names land here and are resolved by the parent below.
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
		// Reached only when neither layer knows the name, so this method never returns false.
		if (!found) {
			throw new IllegalArgumentException("No attribute " + xmlStream.getNodeName() + " in class " + NOPLogEvent_CRISIS.class.getSimpleName());
		}
		return found;
	}

}
