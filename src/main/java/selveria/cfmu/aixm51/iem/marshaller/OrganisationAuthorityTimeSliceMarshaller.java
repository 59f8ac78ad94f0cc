/*
 * Converts organisation authority time slices to and from a binary stream and XML, adding three
 * fields of its own (name, designator and type) on top of what the parent time-slice marshaller
 * handles. In both directions the parent's part runs first, then the three fields in a fixed
 * order, so binary writing and reading stay in step. XML reading walks the child elements one at a
 * time and hands any element name this class does not own to the parent. The field marshallers
 * exist only after initialise has run.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeOrganisationType;
import selveria.cfmu.aixm51.iem.OrganisationAuthorityTimeSlice;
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

public class OrganisationAuthorityTimeSliceMarshaller extends FeatureTimeSliceMarshaller {

	/**
	 * Shared instance for the concrete, non-final time-slice type; the constructor is protected so
	 * a subclass can pass its own type and flags.
	 */
	public static final OrganisationAuthorityTimeSliceMarshaller instance = new OrganisationAuthorityTimeSliceMarshaller(OrganisationAuthorityTimeSlice.class, false, false);


	protected OrganisationAuthorityTimeSliceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * The parent is initialised first so inherited field marshallers exist, then the three own
	 * ones are built; the type field wraps the organisation-type enum marshaller in
	 * EnumTypeMarshaller.
	 */
	public void initialise() {
		super.initialise();
		_name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_designator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CodeOrganisationTypeMarshaller.instance));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The parent's fields are written first and unmarshall reads them first too; reordering
		// either side would misalign every later read of the stream.
		super.marshall(o, stream, context);
		OrganisationAuthorityTimeSlice value = OrganisationAuthorityTimeSlice.class.cast(o);
		_name.marshall(value.getName(), stream, context);
		_designator.marshall(value.getDesignator(), stream, context);
		_type.marshall(value.getType(), stream, context);
	}

	public OrganisationAuthorityTimeSlice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		OrganisationAuthorityTimeSlice value = new OrganisationAuthorityTimeSlice();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Fills an object the caller supplies, so a subclass can create its own instance and reuse
	 * this reading sequence; the three reads must keep the write order name, designator, type.
	 */
	protected void unmarshall(final OrganisationAuthorityTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setName((java.lang.String) _name.unmarshall(stream, context));
		value.setDesignator((java.lang.String) _designator.unmarshall(stream, context));
		value.setType((CodeOrganisationType) _type.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		OrganisationAuthorityTimeSlice value = OrganisationAuthorityTimeSlice.class.cast(o);
		// A null field produces no element at all, so after fromXml that field is never set.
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
		if (value.getType() != null) {
			stream.startNode(Attributes.type.name());
			_type.toXml(value.getType(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * Each child element is visited between moveDown and moveUp; a repeated element name calls the
	 * setter again, so the last one wins.
	 */
	public OrganisationAuthorityTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		OrganisationAuthorityTimeSlice value = new OrganisationAuthorityTimeSlice();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(OrganisationAuthorityTimeSlice value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name outside the enum and leaves
			// attribute null; inherited names such as validTime parse but match no case, so result
			// stays false.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case name	:
					value.setName((java.lang.String) _name.fromXml(stream, context));
					result = true;
					break;
				case designator	:
					value.setDesignator((java.lang.String) _designator.fromXml(stream, context));
					result = true;
					break;
				case type	:
					value.setType((CodeOrganisationType) _type.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e) {
			// A non-null attribute means the failure came from parsing a known field's content, so
			// it is rethrown rather than handed to the parent.
			if (attribute != null) {
				throw e;
			}
			// ignore, may be parent attribute
		}
		// Reached for inherited or unknown names; if the parent does not claim the element either,
		// the error below names it.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OrganisationAuthorityTimeSlice");
		}
		return result;
	}

	/**
	 * Constant names are the XML element names through name() and valueOf, so renaming one changes
	 * the XML format; the first five mirror inherited elements.
	 */
	public enum Attributes {
		interpretation,
		validTime,
		gmlId,
		featureLifetime,
		permDeltaProperties,
		name,
		designator,
		type,
		;
	}

	public AttributeMarshaller<Attributes> _name;
	public AttributeMarshaller<Attributes> _designator;
	public AttributeMarshaller<Attributes> _type;
}
