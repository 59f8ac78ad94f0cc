/*
 * Converts MCDMMeasureOplogQuery objects to and from a binary stream and an XML tree, carrying two
 * fields: a dataset identification and a measure id. Each field goes through an
 * AttributeMarshaller that wraps the type marshaller of that field's own class marshaller, and
 * these are created in initialise, so initialise must run before any marshall, unmarshall, toXml
 * or fromXml call. The binary form writes dataset then measureId with no field names, so reading
 * must follow the same order. The XML form writes one child element per non-null field, named
 * after its Attributes constant, and reads those children back in any order.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.DatasetIdentification;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DatasetIdentificationMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMMeasureId;
import selveria.cfmu.mcdm.iem.MCDMMeasureOplogQuery;

public class MCDMMeasureOplogQueryMarshaller extends ClassMarshaller{
	 /**
	  * Shared singleton, registered as neither abstract nor final; its attribute fields stay null
	  * until initialise runs.
	  */
	 public static final MCDMMeasureOplogQueryMarshaller instance  = new MCDMMeasureOplogQueryMarshaller(MCDMMeasureOplogQuery.class, false, false);


	 public AttributeMarshaller<Attributes> _dataset;
	 public AttributeMarshaller<Attributes> _measureId;


	 /**
	  * The constant names are the XML element names written by toXml and looked up with valueOf in
	  * attributeFromXml, so renaming a constant changes the XML format.
	  */
	 public enum Attributes {
		 dataset,
		 measureId,
	}

	protected MCDMMeasureOplogQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialise the marshaller
	 */
	@Override
	public void initialise() {
		super.initialise();
		// The nested content of each field is delegated to that type's own marshaller, reached
		// through its type marshaller.
		_dataset = new AttributeMarshaller<Attributes>(DatasetIdentificationMarshaller.instance.getTypeMarshaller());
		_measureId = new AttributeMarshaller<Attributes>(MCDMMeasureIdMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * Fields are written in a fixed order that unmarshall must mirror; this class writes no
	 * presence flag itself, so null handling is left to the attribute marshallers.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		MCDMMeasureOplogQuery value = MCDMMeasureOplogQuery.class.cast(o);
		//marshaller for type ref dataset selveria.cfmu.common.iem.DatasetIdentification
		// dataset.getName() : dataset
		// dataset.getType() : selveria.cfmu.common.iem.DatasetIdentification

		_dataset.marshall(value.getDataset(), stream, context);
		//marshaller for type ref measureId selveria.cfmu.mcdm.iem.MCDMMeasureId
		// measureId.getName() : measureId
		// measureId.getType() : selveria.cfmu.mcdm.iem.MCDMMeasureId

		_measureId.marshall(value.getMeasureId(), stream, context);
	}

	@Override
	public MCDMMeasureOplogQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Starts from an empty object that the protected overload fills in place.
		MCDMMeasureOplogQuery value = new MCDMMeasureOplogQuery();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(MCDMMeasureOplogQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		//marshaller for type ref dataset selveria.cfmu.common.iem.DatasetIdentification
		// dataset.getName() : dataset
		// dataset.getType() : selveria.cfmu.common.iem.DatasetIdentification

		value.setDataset((DatasetIdentification)_dataset.unmarshall(stream, context));	
		//marshaller for type ref measureId selveria.cfmu.mcdm.iem.MCDMMeasureId
		// measureId.getName() : measureId
		// measureId.getType() : selveria.cfmu.mcdm.iem.MCDMMeasureId

		value.setMeasureId((MCDMMeasureId)_measureId.unmarshall(stream, context));	
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		MCDMMeasureOplogQuery value = MCDMMeasureOplogQuery.class.cast(o);
		//marshaller for type ref dataset selveria.cfmu.common.iem.DatasetIdentification
		// dataset.getName() : dataset
		// dataset.getType() : selveria.cfmu.common.iem.DatasetIdentification

		if (value.getDataset() != null) { // reference type
			// A null field writes no element, so after fromXml that field keeps the value a new
			// MCDMMeasureOplogQuery has.
			stream.startNode(Attributes.dataset.name());
			_dataset.toXml(value.getDataset(), stream, context);
			stream.endNode();
		}
		//marshaller for type ref measureId selveria.cfmu.mcdm.iem.MCDMMeasureId
		// measureId.getName() : measureId
		// measureId.getType() : selveria.cfmu.mcdm.iem.MCDMMeasureId

		if (value.getMeasureId() != null) { // reference type
			stream.startNode(Attributes.measureId.name());
			_measureId.toXml(value.getMeasureId(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public MCDMMeasureOplogQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		MCDMMeasureOplogQuery value = new MCDMMeasureOplogQuery();
		// moveDown and moveUp bracket each child so the cursor is back on the parent before the
		// next hasMoreChildren check.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(MCDMMeasureOplogQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for an unknown element name; attribute then
			// stays null and the catch below swallows it.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case dataset: {
				//marshaller for type ref dataset selveria.cfmu.common.iem.DatasetIdentification
				// dataset.getName() : dataset
				// dataset.getType() : selveria.cfmu.common.iem.DatasetIdentification

				value.setDataset((DatasetIdentification)_dataset.fromXml(stream, context));
				result = true;
				break;
			}
			case measureId: {
				//marshaller for type ref measureId selveria.cfmu.mcdm.iem.MCDMMeasureId
				// measureId.getName() : measureId
				// measureId.getType() : selveria.cfmu.mcdm.iem.MCDMMeasureId

				value.setMeasureId((MCDMMeasureId)_measureId.fromXml(stream, context));
				result = true;
				break;
			}
			}
		}
		catch(IllegalArgumentException e) {
			// A non-null attribute means the exception came from reading a known element's value,
			// so it is passed on unchanged.
			if (attribute != null) {
				throw e;
			}
			// NOP
		}

		// Example: a child named foo fails valueOf, result stays false, and this throws "No
		// attribute foo in class MCDMMeasureOplogQuery"; fromXml does not catch it, so one unknown
		// element fails the whole read.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMMeasureOplogQuery");
		}
		// Only true can be returned here, since every false path ends in the throw above.
		return result;
	}

}
