/*
 * Converts an AirportHeliportTimeSlice to and from a binary stream and XML by adding eleven
 * attributes of its own on top of what FeatureTimeSliceMarshaller handles. initialise must run
 * before any other method, because it creates the per-attribute AttributeMarshaller fields, which
 * stay null until then. In the binary path, marshall and unmarshall both let the parent go first
 * and then walk the same eleven attributes in the same fixed order, so the two sequences must
 * change together. In the XML path, toXml writes one child node per non-null attribute, named
 * after its enum constant. fromXml sends each child to attributeFromXml, which handles these
 * eleven names and passes any other name to the parent.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Declared final and registered with finalType true, so no further subtype adds attributes after
 * these.
 */
public final class AirportHeliportTimeSliceMarshaller extends selveria.cfmu.aixm51.iem.marshaller.FeatureTimeSliceMarshaller {

	/**
	 * Static instance
	 */
	public static final AirportHeliportTimeSliceMarshaller instance = new AirportHeliportTimeSliceMarshaller(selveria.cfmu.aixm51.iem.AirportHeliportTimeSlice.class,false,true);

	/**
	 * Enum for attributes
	 */
	public enum Attributes{
		/**
		 * The first five constants have no case in attributeFromXml. valueOf accepts them, found
		 * stays false, and the parent marshaller then handles those nodes.
		 */
		interpretation,	validTime,	gmlId,	featureLifetime,	permDeltaProperties,	designator,	name,	locationIndicator,	designatorIATA,	type,	controlType,	servedCities,	ARP,	nasCodes,	availability,	extension};

	/**
	 * Marshaller for attribute "designator"
	 */
	public AttributeMarshaller<Attributes> _designator;

	/**
	 * Marshaller for attribute "name"
	 */
	public AttributeMarshaller<Attributes> _name;

	/**
	 * Marshaller for attribute "locationIndicator"
	 */
	public AttributeMarshaller<Attributes> _locationIndicator;

	/**
	 * Marshaller for attribute "designatorIATA"
	 */
	public AttributeMarshaller<Attributes> _designatorIATA;

	/**
	 * Marshaller for attribute "type"
	 */
	public AttributeMarshaller<Attributes> _type;

	/**
	 * Marshaller for attribute "controlType"
	 */
	public AttributeMarshaller<Attributes> _controlType;

	/**
	 * Marshaller for attribute "servedCities"
	 */
	public AttributeMarshaller<Attributes> _servedCities;

	/**
	 * Marshaller for attribute "ARP"
	 */
	public AttributeMarshaller<Attributes> _ARP;

	/**
	 * Marshaller for attribute "nasCodes"
	 */
	public AttributeMarshaller<Attributes> _nasCodes;

	/**
	 * Marshaller for attribute "availability"
	 */
	public AttributeMarshaller<Attributes> _availability;

	/**
	 * Marshaller for attribute "extension"
	 */
	public AttributeMarshaller<Attributes> _extension;

	/**
	 * Protected constructor
	 */
	protected AirportHeliportTimeSliceMarshaller(Class<?> type, boolean abstractType,  boolean finalType) {
		super(type, abstractType, finalType);
	}

	/**
	 * Initialiser method
	 */
	@Override
	public void initialise() {
		// The parent initialises its own marshallers first. Each field below is then replaced with
		// a fresh AttributeMarshaller every time this method is called.
		super.initialise();
		this._designator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		this._name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		this._locationIndicator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		this._designatorIATA = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Enum attributes wrap the enum-specific class marshaller in an EnumTypeMarshaller, and
		// the same pattern is used for controlType.
		this._type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<selveria.cfmu.aixm51.iem.CodeAirportHeliportType>(CodeAirportHeliportTypeMarshaller.instance));
		this._controlType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<selveria.cfmu.aixm51.iem.CodeMilitaryOperationsType>(CodeMilitaryOperationsTypeMarshaller.instance));
		// servedCities goes through a list marshaller, while nasCodes below goes through a set
		// marshaller; both carry strings.
		this._servedCities = new AttributeMarshaller<Attributes>(new ListTypeMarshaller<String>(StringTypeMarshaller.instance));
		// Nested structured values reuse the type marshaller exposed by another class marshaller's
		// static instance.
		this._ARP = new AttributeMarshaller<Attributes>(ElevatedPointMarshaller.instance.getTypeMarshaller());
		this._nasCodes = new AttributeMarshaller<Attributes>(new SetTypeMarshaller<String>(StringTypeMarshaller.instance));
		this._availability = new AttributeMarshaller<Attributes>(new ListTypeMarshaller<selveria.cfmu.aixm51.iem.AirportHeliportAvailability>(selveria.cfmu.aixm51.iem.marshaller.AirportHeliportAvailabilityMarshaller.instance.getTypeMarshaller()));
		this._extension = new AttributeMarshaller<Attributes>(selveria.cfmu.aixm51.iem.marshaller.AirportHeliportExtensionMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * Marshall method
	 * @see selveria.cfmu.aixm51.iem.marshaller.FeatureTimeSliceMarshaller.marshall
	 */
	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Inherited fields are written before this class's fields, which matches unmarshall, where
		// the parent reads first.
		super.marshall(object, stream, context);
		// Class.cast throws ClassCastException for any object that is not an
		// AirportHeliportTimeSlice.
		selveria.cfmu.aixm51.iem.AirportHeliportTimeSlice objectTyped = selveria.cfmu.aixm51.iem.AirportHeliportTimeSlice.class.cast(object); 
		// Write order from here on is designator, name, locationIndicator, designatorIATA, type,
		// controlType, servedCities, ARP, nasCodes, availability, extension. unmarshall must read
		// back in exactly this order.
		_designator.marshall(objectTyped.getDesignator(), stream, context);
		_name.marshall(objectTyped.getName(), stream, context);
		_locationIndicator.marshall(objectTyped.getLocationIndicator(), stream, context);
		_designatorIATA.marshall(objectTyped.getDesignatorIATA(), stream, context);
		_type.marshall(objectTyped.getType(), stream, context);
		_controlType.marshall(objectTyped.getControlType(), stream, context);
		_servedCities.marshall(objectTyped.getServedCities(), stream, context);
		_ARP.marshall(objectTyped.getARP(), stream, context);
		_nasCodes.marshall(objectTyped.getNasCodes(), stream, context);
		_availability.marshall(objectTyped.getAvailability(), stream, context);
		_extension.marshall(objectTyped.getExtension(), stream, context);
	}

	/**
	 * Unmarshall method
	 * @see selveria.cfmu.aixm51.iem.marshaller.FeatureTimeSliceMarshaller.unmarshall
	 */
	@Override
	public selveria.cfmu.aixm51.iem.AirportHeliportTimeSlice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Creates an empty slice and lets the overload below fill it, so that the parent's
		// protected unmarshall can populate inherited fields on the concrete type.
		selveria.cfmu.aixm51.iem.AirportHeliportTimeSlice value =  new selveria.cfmu.aixm51.iem.AirportHeliportTimeSlice();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Unmarshall method
	 * @see selveria.cfmu.aixm51.iem.marshaller.FeatureTimeSliceMarshaller.unmarshall
	 */
	protected void unmarshall(selveria.cfmu.aixm51.iem.AirportHeliportTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The parent consumes its part of the stream first, just as marshall wrote it first;
		// swapping these steps would misalign every field read.
		super.unmarshall(value, stream, context);
		// Each read takes the next value from the stream with no name check, so its position alone
		// decides which setter receives it.
		value.setDesignator(_designator.unmarshall(stream, context));
		value.setName(_name.unmarshall(stream, context));
		value.setLocationIndicator(_locationIndicator.unmarshall(stream, context));
		value.setDesignatorIATA(_designatorIATA.unmarshall(stream, context));
		value.setType(_type.unmarshall(stream, context));
		value.setControlType(_controlType.unmarshall(stream, context));
		value.setServedCities(_servedCities.unmarshall(stream, context));
		value.setARP(_ARP.unmarshall(stream, context));
		value.setNasCodes(_nasCodes.unmarshall(stream, context));
		value.setAvailability(_availability.unmarshall(stream, context));
		value.setExtension(_extension.unmarshall(stream, context));
	}

	/**
	 * XML marshaller method
	 * @see selveria.cfmu.aixm51.iem.marshaller.FeatureTimeSliceMarshaller.toXml
	 */
	@Override
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		// Parent nodes are emitted before this class's nodes. XML reading does not depend on that
		// order, since children are dispatched by name.
		super.toXml(object, stream, context);
		selveria.cfmu.aixm51.iem.AirportHeliportTimeSlice objectTyped = selveria.cfmu.aixm51.iem.AirportHeliportTimeSlice.class.cast(object); 
		// Null attributes produce no element at all. When such XML is read back, the matching
		// setter is never called and the field keeps whatever the no-argument constructor gave it.
		if (objectTyped.getDesignator() != null) {
			// The element name is the enum constant's name, for example "designatorIATA", which
			// attributeFromXml turns back into the constant with valueOf.
			stream.startNode(Attributes.designator.name());
			_designator.toXml(objectTyped.getDesignator(),stream, context);
			stream.endNode();
		}
		if (objectTyped.getName() != null) {
			stream.startNode(Attributes.name.name());
			_name.toXml(objectTyped.getName(),stream, context);
			stream.endNode();
		}
		if (objectTyped.getLocationIndicator() != null) {
			stream.startNode(Attributes.locationIndicator.name());
			_locationIndicator.toXml(objectTyped.getLocationIndicator(),stream, context);
			stream.endNode();
		}
		if (objectTyped.getDesignatorIATA() != null) {
			stream.startNode(Attributes.designatorIATA.name());
			_designatorIATA.toXml(objectTyped.getDesignatorIATA(),stream, context);
			stream.endNode();
		}
		if (objectTyped.getType() != null) {
			stream.startNode(Attributes.type.name());
			_type.toXml(objectTyped.getType(),stream, context);
			stream.endNode();
		}
		if (objectTyped.getControlType() != null) {
			stream.startNode(Attributes.controlType.name());
			_controlType.toXml(objectTyped.getControlType(),stream, context);
			stream.endNode();
		}
		if (objectTyped.getServedCities() != null) {
			stream.startNode(Attributes.servedCities.name());
			_servedCities.toXml(objectTyped.getServedCities(),stream, context);
			stream.endNode();
		}
		if (objectTyped.getARP() != null) {
			stream.startNode(Attributes.ARP.name());
			_ARP.toXml(objectTyped.getARP(),stream, context);
			stream.endNode();
		}
		if (objectTyped.getNasCodes() != null) {
			stream.startNode(Attributes.nasCodes.name());
			_nasCodes.toXml(objectTyped.getNasCodes(),stream, context);
			stream.endNode();
		}
		if (objectTyped.getAvailability() != null) {
			stream.startNode(Attributes.availability.name());
			_availability.toXml(objectTyped.getAvailability(),stream, context);
			stream.endNode();
		}
		if (objectTyped.getExtension() != null) {
			stream.startNode(Attributes.extension.name());
			_extension.toXml(objectTyped.getExtension(),stream, context);
			stream.endNode();
		}
	}

	/**
	 * XML unmarshaller method
	 * @see selveria.cfmu.aixm51.iem.marshaller.FeatureTimeSliceMarshaller.fromXml
	 */
	@Override
	public selveria.cfmu.aixm51.iem.AirportHeliportTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// No call to the parent here: inherited children reach the parent through the fallback
		// inside attributeFromXml.
		selveria.cfmu.aixm51.iem.AirportHeliportTimeSlice value =  new selveria.cfmu.aixm51.iem.AirportHeliportTimeSlice();
		// Each child is entered with moveDown and left with moveUp, so the reader is back at this
		// element's level before it asks for the next child.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			// The boolean result is ignored here, because an unrecognised name makes
			// attributeFromXml throw rather than return false.
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * XML unmarshaller method
	 * @see selveria.cfmu.aixm51.iem.marshaller.FeatureTimeSliceMarshaller.fromXml
	 */
	protected boolean attributeFromXml(selveria.cfmu.aixm51.iem.AirportHeliportTimeSlice value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean found = false;
		Attributes name = null;
		try {
			// Example dispatch: "name" maps to Attributes.name and is set here. "gmlId" maps to a
			// constant with no case, so found stays false. "foo" makes valueOf throw
			// IllegalArgumentException while name is still null; the catch swallows that
			// exception, and the parent fallback handles the node. An IllegalArgumentException
			// raised inside a case is rethrown, because name is already set by then.
			name = selveria.cfmu.aixm51.iem.marshaller.AirportHeliportTimeSliceMarshaller.Attributes.valueOf(stream.getNodeName());
			switch(name){
				case designator:
					value.setDesignator(_designator.fromXml(stream, context));
					found = true;
					break;
				case name:
					value.setName(_name.fromXml(stream, context));
					found = true;
					break;
				case locationIndicator:
					value.setLocationIndicator(_locationIndicator.fromXml(stream, context));
					found = true;
					break;
				case designatorIATA:
					value.setDesignatorIATA(_designatorIATA.fromXml(stream, context));
					found = true;
					break;
				case type:
					value.setType(_type.fromXml(stream, context));
					found = true;
					break;
				case controlType:
					value.setControlType(_controlType.fromXml(stream, context));
					found = true;
					break;
				case servedCities:
					value.setServedCities(_servedCities.fromXml(stream, context));
					found = true;
					break;
				case ARP:
					value.setARP(_ARP.fromXml(stream, context));
					found = true;
					break;
				case nasCodes:
					value.setNasCodes(_nasCodes.fromXml(stream, context));
					found = true;
					break;
				case availability:
					value.setAvailability(_availability.fromXml(stream, context));
					found = true;
					break;
				case extension:
					value.setExtension(_extension.fromXml(stream, context));
					found = true;
					break;
			}
		} catch (IllegalArgumentException iae) { if (name != null) { throw iae; } }
		// Reached for inherited names and for names unknown to this enum; the parent decides
		// whether it recognises the node.
		if (!found) {found = super.attributeFromXml(value, stream, context);}
		// Neither this class nor its parent accepted the node, so the whole XML read fails with
		// the offending element name.
		if (!found) { throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AirportHeliportTimeSlice");}
		return found;
	}
}
