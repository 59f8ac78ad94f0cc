/*
 * Converts MCDMElement objects, which carry a single uuid string, to and from a binary stream and
 * XML through a shared instance. initialise creates the uuid attribute marshaller and must run
 * first. The binary form is just that string, written and read through the attribute marshaller.
 * In XML the uuid appears as one child node named uuid, omitted when null. fromXml accepts only
 * uuid children and rejects any other name.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMElement;

public class MCDMElementMarshaller extends ClassMarshaller {

	/**
	 * Other marshallers, such as the reply's topics list, reach this class through this instance's
	 * type marshaller.
	 */
	public static final MCDMElementMarshaller instance = new MCDMElementMarshaller(MCDMElement.class,false,false);

	public enum Attributes {

		uuid
	}

	public AttributeMarshaller<Attributes> _uuid;

	protected MCDMElementMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * _uuid stays null until this runs, so marshalling before initialise would fail on the first
	 * field access.
	 */
	public void initialise() {
		super.initialise();
		_uuid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	/**
	 * Only the uuid is written, so the binary form of an element is exactly what the string
	 * attribute marshaller produces.
	 */
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		MCDMElement value = MCDMElement.class.cast(object);
		_uuid.marshall(value.getUuid(), stream, context);
	}

	public MCDMElement unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		MCDMElement value = new MCDMElement();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Protected so a subclass can read its own fields after the uuid from the same stream.
	 */
	protected void unmarshall(MCDMElement value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setUuid((String) _uuid.unmarshall(stream, context));
	}

	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		MCDMElement value = MCDMElement.class.cast(object);
		// An element with a null uuid produces no child node. Reading that XML back gives a new
		// MCDMElement with its uuid unset.
		if (value.getUuid() != null) {
			stream.startNode(Attributes.uuid.name());
			_uuid.toXml(value.getUuid(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * If uuid appears twice, the second value replaces the first. Any other child name ends the
	 * read with an exception.
	 */
	public MCDMElement fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		MCDMElement value = new MCDMElement();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(MCDMElement value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		MCDMElementMarshaller.Attributes attribute = null;
		try {
			// Any node other than uuid makes valueOf throw. That is caught and replaced by the "No
			// attribute" exception below. An IllegalArgumentException from reading the uuid value
			// is passed on to the caller.
			attribute = MCDMElementMarshaller.Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case uuid:
					value.setUuid((String) _uuid.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// With uuid as the only constant and its case setting result, this is reached only for an
		// unknown node name, for example an id child.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + MCDMElement.class.getSimpleName());
		}
		return result;
	}
}
