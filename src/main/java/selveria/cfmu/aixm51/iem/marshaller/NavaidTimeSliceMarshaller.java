/*
 * Converts a NavaidTimeSlice to and from a positional binary stream and an element-per-attribute
 * XML tree, first handling the fields that FeatureTimeSliceMarshaller covers and then seven navaid
 * fields. initialise must run before any other call, because it builds the per-attribute
 * marshallers that the other methods use. The binary path writes and reads those seven fields in
 * one fixed order. The XML path writes only fields that are not null, and on reading it dispatches
 * each child element by name. Names it does not recognise go to the superclass.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeNavaidServiceType;
import selveria.cfmu.aixm51.iem.Coordinates;
import selveria.cfmu.aixm51.iem.NavaidExtension;
import selveria.cfmu.aixm51.iem.NavaidTimeSlice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.Set;

/**
 * Marshaller for 'NavaidTimeSlice' Information Exchange Model
 * elements.
 */
public final class NavaidTimeSliceMarshaller extends
		FeatureTimeSliceMarshaller {

	/**
	 * Shared instance, created with isAbstract false and isFinal true to match this final class.
	 */
	public static final NavaidTimeSliceMarshaller instance = new NavaidTimeSliceMarshaller(
			NavaidTimeSlice.class, false, true);

	/**
	 * Constant names are used as XML element names in both directions. The first six belong to the
	 * superclass, so they have no case in attributeFromXml and are resolved by
	 * super.attributeFromXml.
	 */
	public enum Attributes {
		interpretation,
		validTime,
		gmlId,
		featureLifetime,
		permDeltaProperties,
		type,
		name,
		designator,
		location,
		navaidEquipment,
		nasCodes,
		extension,
	}

	protected NavaidTimeSliceMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Each of these stays null until initialise runs, so calling marshall or XML methods earlier
	 * would fail on them.
	 */
	public AttributeMarshaller<Attributes> _type;
	public AttributeMarshaller<Attributes> _name;
	public AttributeMarshaller<Attributes> _designator;
	public AttributeMarshaller<Attributes> _location;
	public AttributeMarshaller<Attributes> _navaidEquipment;
	public AttributeMarshaller<Attributes> _nasCodes;
	public AttributeMarshaller<Attributes> _extension;

	@Override
	public void initialise() {
		// Superclass attribute marshallers are built first, because the super calls in marshall
		// and toXml depend on them.
		super.initialise();

		// The enum marshaller is wrapped so that it fits the same AttributeMarshaller interface as
		// the string, set and nested-type fields.
		_type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CodeNavaidServiceType>(
				CodeNavaidServiceTypeMarshaller.instance));
		_name = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
		_designator = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
		_location = new AttributeMarshaller<Attributes>(
				CoordinatesMarshaller.instance.getTypeMarshaller());
		_navaidEquipment = new AttributeMarshaller<Attributes>(
				new SetTypeMarshaller<String>(StringTypeMarshaller.instance));
		_nasCodes = new AttributeMarshaller<Attributes>(
				new SetTypeMarshaller<String>(StringTypeMarshaller.instance));
		_extension = new AttributeMarshaller<Attributes>(
				NavaidExtensionMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		// Superclass fields are written first and the navaid fields then follow in a fixed order.
		// The binary form carries no field names, so unmarshall must read in exactly this
		// sequence.
		super.marshall(o, stream, context);

		NavaidTimeSlice value = NavaidTimeSlice.class.cast(o);
		_type.marshall(value.getType(), stream, context);
		_name.marshall(value.getName(), stream, context);
		_designator.marshall(value.getDesignator(), stream, context);
		_location.marshall(value.getLocation(), stream, context);
		_navaidEquipment.marshall(value.getNavaidEquipment(), stream, context);
		_nasCodes.marshall(value.getNasCodes(), stream, context);
		_extension.marshall(value.getExtension(), stream, context);
	}

	@Override
	public NavaidTimeSlice unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// A fresh instance is filled in place by the protected overload, which runs the superclass
		// reads first.
		NavaidTimeSlice value = new NavaidTimeSlice();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(NavaidTimeSlice value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads the inherited fields before the navaid ones, mirroring the write order in
		// marshall. Reordering either side corrupts every later field.
		super.unmarshall(value, stream, context);

		value.setType((CodeNavaidServiceType) _type.unmarshall(stream, context));
		value.setName((String) _name.unmarshall(stream, context));
		value.setDesignator((String) _designator.unmarshall(stream, context));
		value.setLocation((Coordinates) _location.unmarshall(stream, context));
		// Unchecked cast, which relies on the SetTypeMarshaller built in initialise.
		value.setNavaidEquipment((Set<String>) _navaidEquipment.unmarshall(
				stream, context));
		value.setNasCodes((Set<String>) _nasCodes.unmarshall(stream, context));
		value.setExtension((NavaidExtension) _extension.unmarshall(stream,
				context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// Unlike the binary path, a null field produces no element at all, so fromXml simply
		// leaves it unset.
		super.toXml(o, stream, context);

		NavaidTimeSlice value = NavaidTimeSlice.class.cast(o);
		if (value.getType() != null) {
			stream.startNode(Attributes.type.name());
			_type.toXml(value.getType(), stream, context);
			stream.endNode();
		}
		if (value.getName() != null) {
			stream.startNode(Attributes.name.name());
			_name.toXml(value.getName(), stream, context);
			stream.endNode();
		}
		if (value.getDesignator() != null) {
			stream.startNode(Attributes.designator.name());
			_designator.toXml(value.getDesignator(), stream, context);
			stream.endNode();
		}
		if (value.getLocation() != null) {
			stream.startNode(Attributes.location.name());
			_location.toXml(value.getLocation(), stream, context);
			stream.endNode();
		}
		if (value.getNavaidEquipment() != null) {
			stream.startNode(Attributes.navaidEquipment.name());
			_navaidEquipment.toXml(value.getNavaidEquipment(), stream, context);
			stream.endNode();
		}
		if (value.getNasCodes() != null) {
			stream.startNode(Attributes.nasCodes.name());
			_nasCodes.toXml(value.getNasCodes(), stream, context);
			stream.endNode();
		}
		if (value.getExtension() != null) {
			stream.startNode(Attributes.extension.name());
			_extension.toXml(value.getExtension(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public NavaidTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		NavaidTimeSlice value = new NavaidTimeSlice();

		// Children are handled one by one in whatever order they appear. moveUp returns to the
		// parent so that the next sibling can be read.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/**
	 * Returns true or throws, never false. For a node named "validTime", valueOf succeeds but no
	 * case matches, so super.attributeFromXml decides. For "foo", valueOf throws while attribute
	 * is still null, so the exception is swallowed and the superclass is tried.
	 */
	protected boolean attributeFromXml(NavaidTimeSlice value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
			case type:
				value.setType((CodeNavaidServiceType) _type.fromXml(stream, context));
				result = true;
				break;
			case name:
				value.setName((String) _name.fromXml(stream, context));
				result = true;
				break;
			case designator:
				value.setDesignator((String) _designator.fromXml(stream, context));
				result = true;
				break;
			case location:
				value.setLocation((Coordinates) _location.fromXml(stream, context));
				result = true;
				break;
			case navaidEquipment:
				value.setNavaidEquipment((Set<String>) _navaidEquipment.fromXml(stream, context));
				result = true;
				break;
			case nasCodes:
				value.setNasCodes((Set<String>) _nasCodes.fromXml(stream, context));
				result = true;
				break;
			case extension:
				value.setExtension((NavaidExtension) _extension.fromXml(stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the exception came from a field's fromXml rather than
			// from valueOf, so it is passed on.
			if (attribute != null) {
				throw e;
			}
		}

		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result) {
			// Reached only when neither this class nor the superclass recognised the element name.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NavaidTimeSlice");
		}

		return result;
	}

}
