/*
 * Converts a PointUsage to and from a binary stream and an XML tree, handing each of its five
 * attributes to an AttributeMarshaller that initialise builds. initialise must run before
 * marshall, unmarshall, toXml or fromXml, because those methods use the fields it sets. The binary
 * form writes the attributes in a fixed order, and the reader must follow the same order;
 * generateRestriction is preceded by a presence flag. The XML form writes one child element for
 * each non-null attribute, named after its Attributes constant, and fromXml sends each child to
 * attributeFromXml by that name.
 */
package selveria.cfmu.cua.domain.marshaller.env.pt;

import selveria.cfmu.airspace.iem.PointUsageType;
import selveria.cfmu.airspace.iem.marshaller.PointUsageTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.ExtSpecialDayTimeTable;
import selveria.cfmu.cua.domain.env.pt.PointUsage;
import selveria.cfmu.cua.domain.env.pt.PointUsageReferenceLocation;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.ExtSpecialDayTimeTableMarshaller;

public class PointUsageMarshaller extends ClassMarshaller {

	/**
	 * Shared instance, built with isAbstract and isFinal both false.
	 */
	public final static PointUsageMarshaller instance = new PointUsageMarshaller(PointUsage.class, false, false);

	/**
	 * The constructor is protected, so subclasses can pass their own type and call the protected
	 * unmarshall overload to fill an instance they create.
	 */
	protected PointUsageMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	// ------- Properties -------
	
	/** Marshallers for declared attributes */
	public AttributeMarshaller<Attributes> _type;
	public AttributeMarshaller<Attributes> _verticalLimits;
	public AttributeMarshaller<Attributes> _applicability;
	public AttributeMarshaller<Attributes> _generateRestriction;
	public AttributeMarshaller<Attributes> _referenceLocation;
	
	/** List of declared attributes */
	public enum Attributes {
		/**
		 * toXml uses these constant names as XML element names, and attributeFromXml looks them up
		 * with valueOf, so renaming a constant changes the XML format in both directions.
		 */
		type, verticalLimits, applicability, generateRestriction, referenceLocation
	}
	
	// ------- Initialisation -------
	
	@Override
	public void initialise() {
		super.initialise();
		// type is an enum, so its type marshaller is wrapped in an EnumTypeMarshaller.
		_type = new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller(selveria.cfmu.airspace.iem.marshaller.PointUsageTypeMarshaller.instance));
		_verticalLimits = new AttributeMarshaller<Attributes>(
				selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller.instance.getTypeMarshaller());
		// applicability is an array, so the element type marshaller is wrapped in an
		// ArrayTypeMarshaller.
		_applicability = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
				selveria.cfmu.cua.domain.marshaller.ExtSpecialDayTimeTableMarshaller.instance.getTypeMarshaller()));
		_generateRestriction = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_referenceLocation = new AttributeMarshaller<Attributes>(
				selveria.cfmu.cua.domain.marshaller.env.pt.PointUsageReferenceLocationMarshaller.instance
						.getTypeMarshaller());
	}
	
	// ------- Binary -------
	
	
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		PointUsage value = PointUsage.class.cast(o);
		_type.marshall(value.getType(), stream, context);
		_verticalLimits.marshall(value.getVerticalLimits(), stream, context);
		_applicability.marshall(value.getApplicability(), stream, context);
		// The flag lets the reader tell an unset generateRestriction from one set to false: an
		// unset value writes only false, while a value of true writes true and then true.
		boolean hasGenerateRestriction = !value.isGenerateRestrictionNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(hasGenerateRestriction, stream, context);
		if (hasGenerateRestriction) {
			_generateRestriction.marshall(value.getGenerateRestriction(), stream, context);
		}
		_referenceLocation.marshall(value.getReferenceLocation(), stream, context);
	}
	
	@Override
	public PointUsage unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Builds an empty PointUsage and fills it through the protected overload below.
		PointUsage value = new PointUsage();
		unmarshall(value, stream, context);
		return value;
	}
	
	/**
	 * Reads fields in exactly the order marshall writes them; if either order changes without the
	 * other, every later field is misread.
	 */
	protected void unmarshall(PointUsage value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setType((PointUsageType) _type.unmarshall(stream, context));
		value.setVerticalLimits((AltitudeRange) _verticalLimits.unmarshall(stream, context));
		value.setApplicability(
				(ExtSpecialDayTimeTable[]) (ExtSpecialDayTimeTable[]) _applicability.unmarshall(stream, context));
		// If the flag is false, setGenerateRestriction is not called, and the new PointUsage keeps
		// whatever it holds after construction.
		boolean hasGenerateRestriction = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (hasGenerateRestriction) {
			value.setGenerateRestriction(_generateRestriction.unmarshallBoolean(stream, context));
		}
		value.setReferenceLocation(
				(PointUsageReferenceLocation) _referenceLocation.unmarshall(stream, context));
	}
	
	// ------- XML -------
	
	
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		PointUsage value = PointUsage.class.cast(o);
		// instance attributes
		if (value.getType() != null) {
			stream.startNode(Attributes.type.name());
			_type.toXml(value.getType(), stream, context);
			stream.endNode();
		}
		if (value.getVerticalLimits() != null) {
			stream.startNode(Attributes.verticalLimits.name());
			_verticalLimits.toXml(value.getVerticalLimits(), stream, context);
			stream.endNode();
		}
		if (value.getApplicability() != null) {
			stream.startNode(Attributes.applicability.name());
			_applicability.toXml(value.getApplicability(), stream, context);
			stream.endNode();
		}
		if (!value.isGenerateRestrictionNull()) {
			stream.startNode(Attributes.generateRestriction.name());
			// generateRestriction goes through BooleanTypeMarshaller directly rather than
			// _generateRestriction, and its false argument matches the fromXmlPrimitive(false,
			// ...) call in attributeFromXml.
			BooleanTypeMarshaller.instance.toXml(value.getGenerateRestriction(), false, stream, context);
			stream.endNode();
		}
		if (value.getReferenceLocation() != null) {
			stream.startNode(Attributes.referenceLocation.name());
			_referenceLocation.toXml(value.getReferenceLocation(), stream, context);
			stream.endNode();
		}
	}
	
	@Override
	public PointUsage fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		PointUsage value = new PointUsage();
		// Children may come in any order; a repeated element calls its setter again, so the last
		// occurrence wins.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(PointUsage value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for an unknown element name. It is caught so
			// the single error below reports the name.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case type:
					value.setType((PointUsageType) _type.fromXml(stream, context));
					result = true;
					break;
				case verticalLimits:
					value.setVerticalLimits(
							(AltitudeRange) _verticalLimits.fromXml(stream, context));
					result = true;
					break;
				case applicability:
					value.setApplicability(
							(ExtSpecialDayTimeTable[]) (ExtSpecialDayTimeTable[]) _applicability
									.fromXml(stream, context));
					result = true;
					break;
				case generateRestriction:
					value.setGenerateRestriction(
							BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case referenceLocation:
					value.setReferenceLocation(
							(PointUsageReferenceLocation) _referenceLocation.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the name was valid and the exception came from parsing
			// that attribute's content, so it is rethrown unchanged.
			if (attribute != null) {
				throw e;
			}
			// noop
		}
		// Every switch case sets result, so it is false only for an unknown name; for example, an
		// element named foo gives "No attribute foo in class PointUsage".
		if (result == false) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PointUsage");
		}
		return result;
	}
	
}
