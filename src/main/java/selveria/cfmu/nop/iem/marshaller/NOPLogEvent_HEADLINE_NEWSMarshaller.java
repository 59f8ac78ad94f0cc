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
import selveria.cfmu.nop.iem.NOPLogEventDescription_HEADLINE_NEWS;
import selveria.cfmu.nop.iem.NOPLogEvent_HEADLINE_NEWS;

/**
 * <code>NOPLogEvent_HEADLINE_NEWSMarshaller</code> is class <code>NOPLogEvent_HEADLINE_NEWS</code> marshaller
 */
public final class NOPLogEvent_HEADLINE_NEWSMarshaller extends NOPLogEventMarshaller {

	/**
	 * Attributes enumeration
	 */
	static public enum Attributes {
		/**
		 * Each constant name is also the XML element name, used by name() on write and valueOf on
		 * read, so renaming changes the XML format. Apart from description, these names are
		 * resolved by the parent layer.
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
	 * The instance of <code>NOPLogEvent_HEADLINE_NEWSMarshaller</code> class marshaller
	 */
	public static final NOPLogEvent_HEADLINE_NEWSMarshaller instance = new NOPLogEvent_HEADLINE_NEWSMarshaller(NOPLogEvent_HEADLINE_NEWS.class, false, true);


	/**
	 * Stays null until initialise() is called, and all four marshalling methods below dereference
	 * it.
	 */
	public AttributeMarshaller<Attributes> _description; // NOPLogEventDescription_HEADLINE_NEWS

	/**
	 * Constructor
	 * @param implementedClass Class marshalled
	 * @param isAbstract <code>true</code> if the class marshalled is abstract class, <code>false</code> otherwise
	 * @param isFinal <code>true</code> if the class marshalled is final class, <code>false</code> otherwise
	 */
	protected NOPLogEvent_HEADLINE_NEWSMarshaller(Class<?> implementedClass, boolean isAbstract, boolean isFinal) {
		super(implementedClass, isAbstract, isFinal);
	}

	/**
	 * super.initialise() comes first so the parent's attribute marshallers exist before
	 * description's is built.
	 */
	@Override
	public void initialise() {
		super.initialise();

		// initialise attributes marshallers
		_description = new AttributeMarshaller<Attributes>(NOPLogEventDescription_HEADLINE_NEWSMarshaller.instance.getTypeMarshaller()); // NOPLogEventDescription_HEADLINE_NEWS
	}

	/**
	 * The binary layout has no field names: parent attributes come first, then description.
	 * unmarshall depends on that order. The cast runs after the parent has written, so a
	 * wrong-type argument fails on a partly written stream.
	 */
	@Override
	public void marshall(Object classInstance, BinaryMarshaller<?> binaryStream, MarshallingContext context) {

		// marshall parent attributes
		super.marshall(classInstance, binaryStream, context);

		// check and cast classInstance
		NOPLogEvent_HEADLINE_NEWS instance = NOPLogEvent_HEADLINE_NEWS.class.cast(classInstance);

		// marshall attribute description
		_description.marshall(instance.getDescription(), binaryStream, context);

	}

	/**
	 * Reads back in marshall's order: parent attributes, then description.
	 */
	@Override
	public NOPLogEvent_HEADLINE_NEWS unmarshall(BinaryUnmarshaller<?> binaryStream, UnmarshallingContext context) {

		// instantiate instance
		NOPLogEvent_HEADLINE_NEWS instance = new NOPLogEvent_HEADLINE_NEWS();
		unmarshall(instance, binaryStream, context);
		return instance;

	}

	/**
	 * Unmarshall the specified instance
	 * @param instance <code>NOPLogEvent_HEADLINE_NEWS</code> instance
	 */
	protected void unmarshall(NOPLogEvent_HEADLINE_NEWS instance, BinaryUnmarshaller<?> binaryStream, UnmarshallingContext context) {

		// unmarshall parent attributes
		super.unmarshall(instance, binaryStream, context);

		// unmarshall attribute description
		instance.setDescription((NOPLogEventDescription_HEADLINE_NEWS) _description.unmarshall(binaryStream, context));

	}

	/**
	 * description is written only when not null. Its absence on read leaves the field as a new
	 * NOPLogEvent_HEADLINE_NEWS holds it.
	 */
	@Override
	public void toXml(Object classInstance, XmlMarshaller xmlStream, XmlMarshallingContext context) {

		// marshall parent attributes
		super.toXml(classInstance, xmlStream, context);

		// check and cast classInstance
		NOPLogEvent_HEADLINE_NEWS instance = NOPLogEvent_HEADLINE_NEWS.class.cast(classInstance);

		// marshall attribute description
		if (instance.getDescription() != null) {
			xmlStream.startNode(Attributes.description.name());
			_description.toXml(instance.getDescription(), xmlStream, context);
			xmlStream.endNode();
		}

	}

	/**
	 * Every child element must be known to this layer or the parent, or IllegalArgumentException
	 * ends the read. A repeated element replaces the earlier value.
	 */
	@Override
	public NOPLogEvent_HEADLINE_NEWS fromXml(XmlUnmarshaller xmlStream, XmlUnmarshallingContext context) {

		// instantiate instance
		NOPLogEvent_HEADLINE_NEWS instance = new NOPLogEvent_HEADLINE_NEWS();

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
	 * @param instance <code>NOPLogEvent_HEADLINE_NEWS</code> instance
	 * @param xmlStream XML stream
	 * @param context Unmarshalling context
	 * @return <code>true</code> if the node name is found as attribute
	 */
	protected boolean attributeFromXml(NOPLogEvent_HEADLINE_NEWS instance, XmlUnmarshaller xmlStream, XmlUnmarshallingContext context) {
		boolean found = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw IllegalArgumentException, which the catch below
			// turns into a parent lookup.
			attribute = Attributes.valueOf(xmlStream.getNodeName());
			switch (attribute) {
				case description:
					instance.setDescription((NOPLogEventDescription_HEADLINE_NEWS) _description.fromXml(xmlStream, context));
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
		// Neither layer knows the node. Because a miss throws here, the method never returns
		// false.
		if (!found) {
			throw new IllegalArgumentException("No attribute " + xmlStream.getNodeName() + " in class " + NOPLogEvent_HEADLINE_NEWS.class.getSimpleName());
		}
		return found;
	}

}
