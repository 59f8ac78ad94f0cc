package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEventDescription_EAUP;
import selveria.cfmu.nop.iem.NOPLogEvent_EAUP;

/**
 * <code>NOPLogEvent_EAUPMarshaller</code> is class <code>NOPLogEvent_EAUP</code> marshaller
 */
public final class NOPLogEvent_EAUPMarshaller extends NOPLogEventMarshaller {

	/**
	 * Attributes enumeration
	 */
	static public enum Attributes {
		/**
		 * Constant names double as XML element names: they are written via name() and read via
		 * valueOf, so renaming one changes the XML format. Only description is handled at this
		 * layer, and the others go to the parent.
		 */
		id,
		timestamp,
		anuId,
		anuType,
		userId,
		internalCUAUser,
		topic,
		description,
	};

	/**
	 * The instance of <code>NOPLogEvent_EAUPMarshaller</code> class marshaller
	 */
	public static final NOPLogEvent_EAUPMarshaller instance = new NOPLogEvent_EAUPMarshaller(NOPLogEvent_EAUP.class, false, true);


	/**
	 * Null until initialise() runs, and every marshalling path below dereferences it.
	 */
	public AttributeMarshaller<Attributes> _description; // NOPLogEventDescription_EAUP

	/**
	 * Constructor
	 * @param implementedClass Class marshalled
	 * @param isAbstract <code>true</code> if the class marshalled is abstract class, <code>false</code> otherwise
	 * @param isFinal <code>true</code> if the class marshalled is final class, <code>false</code> otherwise
	 */
	protected NOPLogEvent_EAUPMarshaller(Class<?> implementedClass, boolean isAbstract, boolean isFinal) {
		super(implementedClass, isAbstract, isFinal);
	}

	/**
	 * Parent first, so its marshallers are ready before description's is built from the
	 * NOPLogEventDescription_EAUPMarshaller singleton.
	 */
	@Override
	public void initialise() {
		super.initialise();

		// initialise attributes marshallers
		_description = new AttributeMarshaller<Attributes>(NOPLogEventDescription_EAUPMarshaller.instance.getTypeMarshaller()); // NOPLogEventDescription_EAUP
	}

	/**
	 * Binary output is positional: parent attributes, then description. unmarshall reads in that
	 * order, so both must change together. A wrong-type argument fails the cast only after the
	 * parent has written.
	 */
	@Override
	public void marshall(Object classInstance, BinaryMarshaller<?> binaryStream, MarshallingContext context) {

		// marshall parent attributes
		super.marshall(classInstance, binaryStream, context);

		// check and cast classInstance
		NOPLogEvent_EAUP instance = NOPLogEvent_EAUP.class.cast(classInstance);

		// marshall attribute description
		_description.marshall(instance.getDescription(), binaryStream, context);

	}

	/**
	 * Mirrors marshall's order: parent attributes first, then description.
	 */
	@Override
	public NOPLogEvent_EAUP unmarshall(BinaryUnmarshaller<?> binaryStream, UnmarshallingContext context) {

		// instantiate instance
		NOPLogEvent_EAUP instance = new NOPLogEvent_EAUP();
		unmarshall(instance, binaryStream, context);
		return instance;

	}

	/**
	 * Unmarshall the specified instance
	 * @param instance <code>NOPLogEvent_EAUP</code> instance
	 */
	protected void unmarshall(NOPLogEvent_EAUP instance, BinaryUnmarshaller<?> binaryStream, UnmarshallingContext context) {

		// unmarshall parent attributes
		super.unmarshall(instance, binaryStream, context);

		// unmarshall attribute description
		instance.setDescription((NOPLogEventDescription_EAUP) _description.unmarshall(binaryStream, context));

	}

	/**
	 * A null description is omitted from the XML, so fromXml leaves it as a new NOPLogEvent_EAUP
	 * has it.
	 */
	@Override
	public void toXml(Object classInstance, XmlMarshaller xmlStream, XmlMarshallingContext context) {

		// marshall parent attributes
		super.toXml(classInstance, xmlStream, context);

		// check and cast classInstance
		NOPLogEvent_EAUP instance = NOPLogEvent_EAUP.class.cast(classInstance);

		// marshall attribute description
		if (instance.getDescription() != null) {
			xmlStream.startNode(Attributes.description.name());
			_description.toXml(instance.getDescription(), xmlStream, context);
			xmlStream.endNode();
		}

	}

	/**
	 * A child element whose name neither this layer nor the parent knows throws
	 * IllegalArgumentException. A repeated element overwrites the earlier value.
	 */
	@Override
	public NOPLogEvent_EAUP fromXml(XmlUnmarshaller xmlStream, XmlUnmarshallingContext context) {

		// instantiate instance
		NOPLogEvent_EAUP instance = new NOPLogEvent_EAUP();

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
	 * @param instance <code>NOPLogEvent_EAUP</code> instance
	 * @param xmlStream XML stream
	 * @param context Unmarshalling context
	 * @return <code>true</code> if the node name is found as attribute
	 */
	protected boolean attributeFromXml(NOPLogEvent_EAUP instance, XmlUnmarshaller xmlStream, XmlUnmarshallingContext context) {
		boolean found = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for unknown names, and the catch below sends
			// those to the parent layer.
			attribute = Attributes.valueOf(xmlStream.getNodeName());
			switch (attribute) {
				case description:
					instance.setDescription((NOPLogEventDescription_EAUP) _description.fromXml(xmlStream, context));
					found = true;
					break;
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
		// Only reached when no layer recognises the node, so a normal return is always true.
		if (!found) {
			throw new IllegalArgumentException("No attribute " + xmlStream.getNodeName() + " in class " + NOPLogEvent_EAUP.class.getSimpleName());
		}
		return found;
	}

}
