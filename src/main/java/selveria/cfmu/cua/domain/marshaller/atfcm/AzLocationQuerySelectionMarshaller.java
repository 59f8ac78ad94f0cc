/*
 * Converts AzLocationQuerySelection objects between binary and XML forms, extending
 * LocationQuerySelectionMarshaller with the azId and capacityCategory fields. Inherited fields are
 * handled first in every direction, and the two extra fields follow in a fixed order. Attribute
 * marshallers are built in initialise, which the shared instance needs before its first use. On
 * XML input, any child node that is not azId or capacityCategory is passed to the superclass, and
 * it is an error if the superclass also does not recognise it.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AzLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.CapacityCategory;

/**
 * Marshaller for AzLocationQuerySelection class
 *
 **/
public class AzLocationQuerySelectionMarshaller extends LocationQuerySelectionMarshaller  {

	/**
	 * Constant names double as XML element names in both toXml and attributeFromXml.
	 */
	public static enum Attributes {
		azId,
		capacityCategory
	}

	public static final AzLocationQuerySelectionMarshaller instance = new AzLocationQuerySelectionMarshaller(AzLocationQuerySelection.class, false, false);
	public AttributeMarshaller<Attributes> _azId;
	public AttributeMarshaller<Attributes> _capacityCategory;

	protected AzLocationQuerySelectionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// Runs the superclass setup before creating the two attribute marshallers used by every
		// conversion below.
		super.initialise();
		_azId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_capacityCategory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CapacityCategory>(CapacityCategoryMarshaller.instance));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		// Inherited fields are written first, then azId, then capacityCategory; the protected
		// unmarshall must read in this same sequence.
		super.marshall(o, stream, context);
		AzLocationQuerySelection value = AzLocationQuerySelection.class.cast(o);
		_azId.marshall(value.getAzId(), stream, context);
		_capacityCategory.marshall(value.getCapacityCategory(), stream, context);
	}

	@Override
	public AzLocationQuerySelection unmarshall(
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		AzLocationQuerySelection value = new AzLocationQuerySelection();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(
			AzLocationQuerySelection value,
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// Reading order matches marshall exactly; a mismatch would feed one field's bytes to
		// another's reader.
		super.unmarshall(value, stream, context);
		value.setAzId((String) _azId.unmarshall(stream, context));
		value.setCapacityCategory((CapacityCategory) _capacityCategory.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		AzLocationQuerySelection value = AzLocationQuerySelection.class.cast(o);
		// Null fields are left out of the XML, so a missing element means the field was null when
		// written.
		if (value.getAzId() != null) {
			stream.startNode(Attributes.azId.name());
			_azId.toXml(value.getAzId(), stream, context);
			stream.endNode();
		}
		if (value.getCapacityCategory() != null) {
			stream.startNode(Attributes.capacityCategory.name());
			_capacityCategory.toXml(value.getCapacityCategory(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AzLocationQuerySelection fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		AzLocationQuerySelection value = new AzLocationQuerySelection();
		// Each child element is converted by name, so element order in the input is not
		// significant.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(AzLocationQuerySelection value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// valueOf rejects names outside Attributes with IllegalArgumentException, and the node
		// then goes to the superclass.
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
					case azId:
						value.setAzId((String) _azId.fromXml(stream, context));
						result = true;
						break;
					case capacityCategory:
						value.setCapacityCategory((CapacityCategory) _capacityCategory.fromXml(stream, context));
						result = true;
						break;
			}
		} catch (IllegalArgumentException e) {
			// attribute is set only after valueOf succeeds, so here the failure came from a known
			// field's value and must not be hidden.
			if (attribute != null) {
				throw e;
			}
			// This exception is raised if the label of the xml tag does not match any attribute name
		}
		if (!result) {
			// Example: node "capacityCategory" sets result to true above; an inherited element
			// name reaches this call.
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			// Thrown when neither class knows the element name, e.g. "No attribute x in class
			// AzLocationQuerySelection".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AzLocationQuerySelection");
		}
		return result;
	}
}
