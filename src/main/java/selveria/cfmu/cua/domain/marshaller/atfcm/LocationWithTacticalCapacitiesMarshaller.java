/*
 * Converts a LocationWithTacticalCapacities to and from a binary stream and XML, covering its two
 * fields: a query selection and an array of capacities. initialise builds one attribute marshaller
 * per field from the shared selection and capacity marshallers. Every other method reads or writes
 * through those fields, so initialise must run before any of them. Binary marshall and unmarshall
 * handle the fields in one fixed order and write no names. XML writes one named child element per
 * non-null field and reads child elements by name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.Capacity;
import selveria.cfmu.cua.domain.atfcm.LocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.LocationWithTacticalCapacities;

public class LocationWithTacticalCapacitiesMarshaller extends ClassMarshaller {

	/**
	 * Shared instance; its attribute marshallers stay null until initialise is called on it, and
	 * any marshall or XML call before that fails on a null field.
	 */
	public static final LocationWithTacticalCapacitiesMarshaller instance = new LocationWithTacticalCapacitiesMarshaller(LocationWithTacticalCapacities.class, false, false);
	public AttributeMarshaller<Attributes> _selection;
	public AttributeMarshaller<Attributes> _tacticalCapacities;

	public enum Attributes {
		selection,
		tacticalCapacities
	}

	protected LocationWithTacticalCapacitiesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super((Class) type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		_selection = new AttributeMarshaller<Attributes>(LocationQuerySelectionMarshaller.instance.getTypeMarshaller());
		// Capacity elements are wrapped in an array marshaller, so the tactical capacities field
		// travels as a Capacity[] rather than as a single value.
		_tacticalCapacities = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<Capacity>(CapacityMarshaller.instance.getTypeMarshaller()));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		LocationWithTacticalCapacities value = LocationWithTacticalCapacities.class.cast(o);
		// The selection is written before the capacities and unmarshall reads them back in that
		// order, so the two methods must change together.
		_selection.marshall(value.getSelection(), stream, context);
		_tacticalCapacities.marshall(value.getTacticalCapacities(), stream, context);
	}

	@Override
	public LocationWithTacticalCapacities unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		LocationWithTacticalCapacities value = new LocationWithTacticalCapacities();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(LocationWithTacticalCapacities value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads in the order marshall wrote; each cast matches the type given to that field's
		// marshaller in initialise.
		value.setSelection((LocationQuerySelection) _selection.unmarshall(stream, context));
		value.setTacticalCapacities((Capacity[]) _tacticalCapacities.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		LocationWithTacticalCapacities value = LocationWithTacticalCapacities.class.cast(o);
		// A null field produces no element at all, so fromXml then leaves that field as the no-arg
		// constructor set it.
		if (value.getSelection() != null) {
			stream.startNode(Attributes.selection.name());
			_selection.toXml(value.getSelection(), stream, context);
			stream.endNode();
		}
		if (value.getTacticalCapacities() != null) {
			stream.startNode(Attributes.tacticalCapacities.name());
			_tacticalCapacities.toXml(value.getTacticalCapacities(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public LocationWithTacticalCapacities fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		LocationWithTacticalCapacities value = new LocationWithTacticalCapacities();
		// Each child is entered with moveDown, decoded, then left with moveUp. Children may come
		// in any order, and a repeated element name overwrites the earlier value.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(LocationWithTacticalCapacities value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws on an unknown name. Any IllegalArgumentException raised by the
			// nested fromXml calls is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case selection:
					value.setSelection((LocationQuerySelection) _selection.fromXml(stream, context));
					result = true;
					break;
				case tacticalCapacities:
					value.setTacticalCapacities((Capacity[]) _tacticalCapacities.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException iae) {
			// attribute is still null only when valueOf failed, which separates an unknown element
			// name from a failure inside a nested fromXml.
			if (attribute != null) {
				throw iae;
			}
			// exception thrown if there is no matching enum value; result will be false
		}
		// The switch covers both constants, so result is false only for an unknown name; e.g. a
		// child named extra gives "No attribute extra in class LocationWithTacticalCapacities".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "LocationWithTacticalCapacities");
		}
		// Never returns false: the method either returns true or throws.
		return result;
	}
}
