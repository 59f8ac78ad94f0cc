/*
 * Converts AerodromeState objects to and from a binary stream and an XML tree, adding aerodrome
 * attributes on top of what EnvObjectStateMarshaller handles for the shared part of the state.
 * initialise builds one AttributeMarshaller per attribute, and those fields must be set before any
 * conversion method runs. The binary path writes the superclass part first and then each attribute
 * in a fixed order, which the reading side follows step for step; each nullable boolean is
 * preceded by a presence flag. The XML path writes one child element per present attribute, named
 * after the Attributes constants. It reads the children back by element name and hands any name it
 * does not handle to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.ad;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.Elevation;
import selveria.cfmu.cua.domain.env.AerodromeCategory;
import selveria.cfmu.cua.domain.env.AerodromeControlType;
import selveria.cfmu.cua.domain.env.AerodromeType;
import selveria.cfmu.cua.domain.env.ad.AerodromeFlightRule;
import selveria.cfmu.cua.domain.env.ad.AerodromeState;
import selveria.cfmu.cua.domain.env.ad.FplMessageRequirements;
import selveria.cfmu.cua.domain.env.ad.RunwayInfo;
import selveria.cfmu.cua.domain.env.common.CapacityBody;
import selveria.cfmu.cua.domain.marshaller.CoordinateMarshaller;
import selveria.cfmu.cua.domain.marshaller.ElevationMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.AerodromeCategoryMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.AerodromeControlTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.AerodromeTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.common.CapacityBodyMarshaller;

public class AerodromeStateMarshaller extends EnvObjectStateMarshaller
{
	/**
	 * Shared singleton for AerodromeState, built with the abstract and final flags both false; its
	 * attribute fields stay null until initialise is called on it.
	 */
	public final static AerodromeStateMarshaller instance = new AerodromeStateMarshaller(AerodromeState.class, false, false);

	/**
	 * One marshaller per AerodromeState attribute, each wrapping the type marshaller for that
	 * attribute's value type; all of them are assigned only in initialise, never in the
	 * constructor.
	 */
	public AttributeMarshaller<Attributes> _aerodromeName;
	public AttributeMarshaller<Attributes> _aerodromeType;
	public AttributeMarshaller<Attributes> _aerodromeCategory;
	public AttributeMarshaller<Attributes> _controlType;
	public AttributeMarshaller<Attributes> _capacities;
	public AttributeMarshaller<Attributes> _childAerodrome;
	public AttributeMarshaller<Attributes> _coordinates;
	public AttributeMarshaller<Attributes> _elevation;
	public AttributeMarshaller<Attributes> _fplMessageRequirements;
	public AttributeMarshaller<Attributes> _isDctRestricted;
	public AttributeMarshaller<Attributes> _locationName;
	public AttributeMarshaller<Attributes> _nas;
	public AttributeMarshaller<Attributes> _note;
	public AttributeMarshaller<Attributes> _parentAerodrome;
	public AttributeMarshaller<Attributes> _publishedCoordinates;
	public AttributeMarshaller<Attributes> _runwayInfo;
	public AttributeMarshaller<Attributes> _autoDSTChangeEnabled;
	public AttributeMarshaller<Attributes> _displayName;
	public AttributeMarshaller<Attributes> _eadDesignator;
	public AttributeMarshaller<Attributes> _water;
	public AttributeMarshaller<Attributes> _abandoned;
	public AttributeMarshaller<Attributes> _uncontrolled;
	public AttributeMarshaller<Attributes> _isPrivate;
	public AttributeMarshaller<Attributes> _aerodromeFlightRules;

	/**
	 * Constant names double as XML element names: toXml writes Attributes.x.name() and
	 * attributeFromXml maps a node name back with valueOf, so renaming a constant changes the XML
	 * format on both sides.
	 */
	public enum Attributes
	{
		/**
		 * Has no field or switch case in this class; a period element matches valueOf, reaches the
		 * default branch with result still false, and is then resolved by the superclass.
		 */
		period,
		aerodromeName,
		aerodromeType,
		aerodromeCategory,
		controlType,
		capacities,
		childAerodrome,
		coordinates,
		elevation,
		fplMessageRequirements,
		isDctRestricted,
		locationName,
		nas,
		note,
		parentAerodrome,
		publishedCoordinates,
		runwayInfo,
		autoDSTChangeEnabled,
		displayName,
		eadDesignator,
		water,
		abandoned,
		uncontrolled,
		isPrivate,
		aerodromeFlightRules}

	;

	/**
	 * Protected so that subclasses can pass their own state class and flags; it builds no
	 * attribute marshallers, leaving that to initialise.
	 */
	protected AerodromeStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);

	}

	@Override
	public void initialise()
	{
		// Lets the superclass set up its own marshallers first, since marshall, unmarshall and
		// toXml all begin by delegating the shared part to the superclass.
		super.initialise();
		_aerodromeName = new AttributeMarshaller<>(StringTypeMarshaller.instance);
		// Enum-valued attributes wrap their dedicated marshaller in an EnumTypeMarshaller, as do
		// the category and control type on the next two lines.
		_aerodromeType = new AttributeMarshaller<>(new EnumTypeMarshaller(AerodromeTypeMarshaller.instance));
		_aerodromeCategory = new AttributeMarshaller<>(new EnumTypeMarshaller(AerodromeCategoryMarshaller.instance));
		_controlType = new AttributeMarshaller<>(new EnumTypeMarshaller(AerodromeControlTypeMarshaller.instance));
		// Array-valued attributes wrap the element type marshaller in an ArrayTypeMarshaller; nas
		// and aerodromeFlightRules below are built the same way.
		_capacities = new AttributeMarshaller<>(new ArrayTypeMarshaller(CapacityBodyMarshaller.instance.getTypeMarshaller()));
		// Child and parent aerodromes go through the EnvObjectHeader marshaller, so these
		// attributes hold EnvObjectHeader values, which the unmarshall and fromXml casts rely on.
		_childAerodrome = new AttributeMarshaller<>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
		_coordinates = new AttributeMarshaller<>(CoordinateMarshaller.instance.getTypeMarshaller());
		_elevation = new AttributeMarshaller<>(ElevationMarshaller.instance.getTypeMarshaller());
		_fplMessageRequirements = new AttributeMarshaller<>(FplMessageRequirementsMarshaller.instance.getTypeMarshaller());
		// The boolean attribute marshallers are used only on the binary path; toXml and
		// attributeFromXml call BooleanTypeMarshaller.instance directly for the same six booleans.
		_isDctRestricted = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
		_locationName = new AttributeMarshaller<>(StringTypeMarshaller.instance);
		_nas = new AttributeMarshaller<>(new ArrayTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
		_note = new AttributeMarshaller<>(StringTypeMarshaller.instance);
		_parentAerodrome = new AttributeMarshaller<>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
		_publishedCoordinates = new AttributeMarshaller<>(CoordinateMarshaller.instance.getTypeMarshaller());
		_runwayInfo = new AttributeMarshaller<>(RunwayInfoMarshaller.instance.getTypeMarshaller());
		_autoDSTChangeEnabled = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
		_displayName = new AttributeMarshaller<>(StringTypeMarshaller.instance);
		_eadDesignator = new AttributeMarshaller<>(StringTypeMarshaller.instance);
		_water = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
		_abandoned = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
		_uncontrolled = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
		_isPrivate = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
		_aerodromeFlightRules = new AttributeMarshaller<>(new ArrayTypeMarshaller(AerodromeFlightRuleMarshaller.instance.getTypeMarshaller()));
	}

	/**
	 * Writes the superclass part, then every AerodromeState attribute in declaration order;
	 * unmarshall(AerodromeState, ...) must read exactly the same sequence, so any added, removed
	 * or reordered step here needs the same change there.
	 */
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Superclass data goes first because the reading side calls super.unmarshall before
		// reading any aerodrome attribute.
		super.marshall(o, stream, context);
		// The cast throws ClassCastException if the object is not an AerodromeState or a subclass
		// of it.
		AerodromeState value = AerodromeState.class.cast(o);
		_aerodromeName.marshall(value.getAerodromeName(), stream, context);
		_aerodromeType.marshall(value.getAerodromeType(), stream, context);
		_aerodromeCategory.marshall(value.getAerodromeCategory(), stream, context);
		_controlType.marshall(value.getControlType(), stream, context);
		_capacities.marshall(value.getCapacities(), stream, context);
		_childAerodrome.marshall(value.getChildAerodrome(), stream, context);
		_coordinates.marshall(value.getCoordinates(), stream, context);
		_elevation.marshall(value.getElevation(), stream, context);
		_fplMessageRequirements.marshall(value.getFplMessageRequirements(),
		                                 stream, context);
		// Nullable booleans carry an explicit presence flag; for example, when isDctRestricted is
		// unset the stream gets one false flag and no value, and when it is set to true it gets a
		// true flag followed by the value.
		boolean notNull = !(value.isIsDctRestrictedNull());
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull){
			_isDctRestricted.marshall(value.getIsDctRestricted(),
			                          stream, context);
		}
		_locationName.marshall(value.getLocationName(), stream, context);
		_nas.marshall(value.getNas(), stream, context);
		_note.marshall(value.getNote(), stream, context);
		_parentAerodrome.marshall(value.getParentAerodrome(), stream, context);
		_publishedCoordinates.marshall(value.getPublishedCoordinates(),
		                               stream, context);
		_runwayInfo.marshall(value.getRunwayInfo(), stream, context);
		// Same flag-then-value pattern as isDctRestricted; water, abandoned, uncontrolled and
		// isPrivate below repeat it, each with its own flag.
		boolean notNull1 = !(value.isAutoDSTChangeEnabledNull());
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull1, stream, context);
		if (notNull1){
			_autoDSTChangeEnabled.marshall(value.getAutoDSTChangeEnabled(),
			                               stream, context);
		}
		_displayName.marshall(value.getDisplayName(), stream, context);
		_eadDesignator.marshall(value.getEadDesignator(), stream, context);
		boolean notNull2 = !(value.isWaterNull());
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull2, stream, context);
		if (notNull2){
			_water.marshall(value.getWater(), stream,
			                context);
		}
		boolean notNull3 = !(value.isAbandonedNull());
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull3, stream, context);
		if (notNull3){
			_abandoned.marshall(value.getAbandoned(),
			                    stream, context);
		}
		boolean notNull4 = !(value.isUncontrolledNull());
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull4, stream, context);
		if (notNull4){
			_uncontrolled.marshall(value.getUncontrolled(),
			                       stream, context);
		}
		boolean notNull5 = !(value.isIsPrivateNull());
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull5, stream, context);
		if (notNull5){
			_isPrivate.marshall(value.getIsPrivate(),
			                    stream, context);
		}
		// Last field in the binary layout; new attributes appended after it must also be read last
		// in unmarshall.
		_aerodromeFlightRules.marshall(value.getAerodromeFlightRules(),
		                               stream, context);
	}

	/**
	 * Creates an empty AerodromeState and fills it through the protected overload, which
	 * subclasses can call with an instance of their own type.
	 */
	@Override
	public AerodromeState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		AerodromeState value = new AerodromeState();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads fields in the exact order marshall wrote them; the stream carries no field names, so a
	 * single step out of order shifts every later read.
	 */
	protected void unmarshall(AerodromeState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Mirrors marshall by consuming the superclass part before any aerodrome attribute.
		super.unmarshall(value, stream, context);
		value.setAerodromeName((String)_aerodromeName.unmarshall(stream,
		                                                         context));
		value.setAerodromeType((AerodromeType)_aerodromeType.unmarshall(stream,
		                                                                context));
		value.setAerodromeCategory((AerodromeCategory)_aerodromeCategory.unmarshall(stream,
		                                                                            context));
		value.setControlType((AerodromeControlType)_controlType.unmarshall(stream,
		                                                                   context));
		value.setCapacities((CapacityBody[])(CapacityBody[])_capacities.unmarshall(stream,
		                                                                           context));
		value.setChildAerodrome((EnvObjectHeader)_childAerodrome.unmarshall(stream,
		                                                                    context));
		value.setCoordinates((Coordinate)_coordinates.unmarshall(stream,
		                                                         context));
		value.setElevation((Elevation)_elevation.unmarshall(stream, context));
		value.setFplMessageRequirements((FplMessageRequirements)_fplMessageRequirements.unmarshall(stream,
		                                                                                           context));
		
		// Reads the presence flag written by marshall; when it is false no value follows and the
		// setter is not called, so the field keeps whatever value the instance already held.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull){
			value.setIsDctRestricted(_isDctRestricted.unmarshallBoolean(stream,
			                                                            context));
		}
		value.setLocationName((String)_locationName.unmarshall(stream,
		                                                       context));
		value.setNas((EnvObjectHeader[])(EnvObjectHeader[])_nas.unmarshall(stream,
		                                                                   context));
		value.setNote((String)_note.unmarshall(stream, context));
		value.setParentAerodrome((EnvObjectHeader)_parentAerodrome.unmarshall(stream,
		                                                                      context));
		value.setPublishedCoordinates((Coordinate)_publishedCoordinates.unmarshall(stream,
		                                                                           context));
		value.setRunwayInfo((RunwayInfo)_runwayInfo.unmarshall(stream,
		                                                       context));
		
		// Same flag check for autoDSTChangeEnabled; the four boolean reads further down follow it,
		// in the order marshall wrote them.
		boolean notNull1 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull1){
			value.setAutoDSTChangeEnabled(_autoDSTChangeEnabled.unmarshallBoolean(stream,
			                                                                      context));
		}
		value.setDisplayName((String)_displayName.unmarshall(stream,
		                                                     context));
		value.setEadDesignator((String)_eadDesignator.unmarshall(stream,
		                                                         context));
		
		boolean notNull2 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull2){
			value.setWater(_water.unmarshallBoolean(stream,
			                                        context));
		}
		
		boolean notNull3 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull3){
			value.setAbandoned(_abandoned.unmarshallBoolean(stream,
			                                                context));
		}
		
		boolean notNull4 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull4){
			value.setUncontrolled(_uncontrolled.unmarshallBoolean(stream,
			                                                      context));
		}
		
		boolean notNull5 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull5){
			value.setIsPrivate(_isPrivate.unmarshallBoolean(stream,
			                                                context));
		}
		// Final read, matching the last write in marshall; the duplicated array cast is a plain
		// downcast of the Object returned by the array marshaller.
		value.setAerodromeFlightRules((AerodromeFlightRule[])(AerodromeFlightRule[])_aerodromeFlightRules.unmarshall(stream,
		                                                                                                             context));
	}

	/**
	 * Writes the superclass elements, then one child element per attribute that is present,
	 * wrapping each value in a node named after its Attributes constant.
	 */
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		AerodromeState value = AerodromeState.class.cast(o);
		// Null attributes produce no element at all, so on reading the setter is never called for
		// them, unlike the binary path, which always writes something for every attribute.
		if (value.getAerodromeName() != null){
			stream.startNode(Attributes.aerodromeName.name());
			_aerodromeName.toXml(value.getAerodromeName(), stream, context);
			stream.endNode();
		}
		if (value.getAerodromeType() != null){
			stream.startNode(Attributes.aerodromeType.name());
			_aerodromeType.toXml(value.getAerodromeType(), stream, context);
			stream.endNode();
		}
		if (value.getAerodromeCategory() != null){
			stream.startNode(Attributes.aerodromeCategory.name());
			_aerodromeCategory.toXml(value.getAerodromeCategory(), stream,
			                         context);
			stream.endNode();
		}
		if (value.getControlType() != null){
			stream.startNode(Attributes.controlType.name());
			_controlType.toXml(value.getControlType(), stream, context);
			stream.endNode();
		}
		if (value.getCapacities() != null){
			stream.startNode(Attributes.capacities.name());
			_capacities.toXml(value.getCapacities(), stream, context);
			stream.endNode();
		}
		if (value.getChildAerodrome() != null){
			stream.startNode(Attributes.childAerodrome.name());
			_childAerodrome.toXml(value.getChildAerodrome(), stream, context);
			stream.endNode();
		}
		if (value.getCoordinates() != null){
			stream.startNode(Attributes.coordinates.name());
			_coordinates.toXml(value.getCoordinates(), stream, context);
			stream.endNode();
		}
		if (value.getElevation() != null){
			stream.startNode(Attributes.elevation.name());
			_elevation.toXml(value.getElevation(), stream, context);
			stream.endNode();
		}
		if (value.getFplMessageRequirements() != null){
			stream.startNode(Attributes.fplMessageRequirements.name());
			_fplMessageRequirements.toXml(value.getFplMessageRequirements(),
			                              stream, context);
			stream.endNode();
		}
		// Booleans are tested through their isXxxNull method instead of a null check on the
		// getter, so an unset boolean is left out of the XML just like a null object.
		if (!(value.isIsDctRestrictedNull())){
			stream.startNode(Attributes.isDctRestricted.name());
			// Calls BooleanTypeMarshaller.instance directly rather than the _isDctRestricted
			// field; the same call is used in fromXml through fromXmlPrimitive with the same false
			// argument.
			BooleanTypeMarshaller.instance.toXml(value.getIsDctRestricted(),
			                                     false, stream, context);
			stream.endNode();
		}
		if (value.getLocationName() != null){
			stream.startNode(Attributes.locationName.name());
			_locationName.toXml(value.getLocationName(), stream, context);
			stream.endNode();
		}
		if (value.getNas() != null){
			stream.startNode(Attributes.nas.name());
			_nas.toXml(value.getNas(), stream, context);
			stream.endNode();
		}
		if (value.getNote() != null){
			stream.startNode(Attributes.note.name());
			_note.toXml(value.getNote(), stream, context);
			stream.endNode();
		}
		if (value.getParentAerodrome() != null){
			stream.startNode(Attributes.parentAerodrome.name());
			_parentAerodrome.toXml(value.getParentAerodrome(), stream,
			                       context);
			stream.endNode();
		}
		if (value.getPublishedCoordinates() != null){
			stream.startNode(Attributes.publishedCoordinates.name());
			_publishedCoordinates.toXml(value.getPublishedCoordinates(),
			                            stream, context);
			stream.endNode();
		}
		if (value.getRunwayInfo() != null){
			stream.startNode(Attributes.runwayInfo.name());
			_runwayInfo.toXml(value.getRunwayInfo(), stream, context);
			stream.endNode();
		}
		if (!(value.isAutoDSTChangeEnabledNull())){
			stream.startNode(Attributes.autoDSTChangeEnabled.name());
			BooleanTypeMarshaller.instance.toXml(value.getAutoDSTChangeEnabled(),
			                                     false, stream, context);
			stream.endNode();
		}
		if (value.getDisplayName() != null){
			stream.startNode(Attributes.displayName.name());
			_displayName.toXml(value.getDisplayName(), stream, context);
			stream.endNode();
		}
		if (value.getEadDesignator() != null){
			stream.startNode(Attributes.eadDesignator.name());
			_eadDesignator.toXml(value.getEadDesignator(), stream, context);
			stream.endNode();
		}
		if (!(value.isWaterNull())){
			stream.startNode(Attributes.water.name());
			BooleanTypeMarshaller.instance.toXml(value.getWater(), false,
			                                     stream, context);
			stream.endNode();
		}
		if (!(value.isAbandonedNull())){
			stream.startNode(Attributes.abandoned.name());
			BooleanTypeMarshaller.instance.toXml(value.getAbandoned(),
			                                     false, stream, context);
			stream.endNode();
		}
		if (!(value.isUncontrolledNull())){
			stream.startNode(Attributes.uncontrolled.name());
			BooleanTypeMarshaller.instance.toXml(value.getUncontrolled(),
			                                     false, stream, context);
			stream.endNode();
		}
		if (!(value.isIsPrivateNull())){
			stream.startNode(Attributes.isPrivate.name());
			BooleanTypeMarshaller.instance.toXml(value.getIsPrivate(), false,
			                                     stream, context);
			stream.endNode();
		}
		if (value.getAerodromeFlightRules() != null){
			stream.startNode(Attributes.aerodromeFlightRules.name());
			_aerodromeFlightRules.toXml(value.getAerodromeFlightRules(),
			                            stream, context);
			stream.endNode();
		}
	}

	/**
	 * Builds the result from child elements in any order, without calling super.fromXml;
	 * superclass attributes such as period are resolved through the superclass fallback in
	 * attributeFromXml. An element that appears twice calls its setter twice, so the later value
	 * wins.
	 */
	@Override
	public AerodromeState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		AerodromeState value = new AerodromeState();
		while (stream.hasMoreChildren()) {
			// Every moveDown is paired with a moveUp so that the next hasMoreChildren check runs
			// on the parent element again.
			stream.moveDown();
			// The boolean result is ignored because attributeFromXml throws instead of returning
			// false for an unknown element.
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		
		return value;
	}

	/**
	 * Sets one attribute from the current node, trying this class's attributes first and then the
	 * superclass; it returns true or throws, so callers never see false.
	 */
	protected boolean attributeFromXml(AerodromeState value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Stays false unless a case below handles the node, which decides whether the superclass
		// is tried.
		boolean result = false;
		// Left null when valueOf rejects the node name, which lets the catch block tell a name
		// unknown here apart from a failure while parsing a known attribute.
		Attributes attribute = null;
		try{
			// Enum.valueOf throws IllegalArgumentException when no constant has this exact,
			// case-sensitive name.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute){
				case aerodromeName:
					value.setAerodromeName((String)_aerodromeName.fromXml(stream,
					                                                      context));
					result = true;
					break;
				case aerodromeType:
					value.setAerodromeType((AerodromeType)_aerodromeType.fromXml(stream,
					                                                             context));
					result = true;
					break;
				case aerodromeCategory:
					value.setAerodromeCategory((AerodromeCategory)_aerodromeCategory.fromXml(stream,
					                                                                         context));
					result = true;
					break;
				case controlType:
					value.setControlType((AerodromeControlType)_controlType.fromXml(stream,
					                                                                context));
					result = true;
					break;
				case capacities:
					value.setCapacities((CapacityBody[])(CapacityBody[])_capacities.fromXml(stream,
					                                                                        context));
					result = true;
					break;
				case childAerodrome:
					value.setChildAerodrome((EnvObjectHeader)_childAerodrome.fromXml(stream,
					                                                                 context));
					result = true;
					break;
				case coordinates:
					value.setCoordinates((Coordinate)_coordinates.fromXml(stream,
					                                                      context));
					result = true;
					break;
				case elevation:
					value.setElevation((Elevation)_elevation.fromXml(stream,
					                                                 context));
					result = true;
					break;
				case fplMessageRequirements:
					value.setFplMessageRequirements((FplMessageRequirements)_fplMessageRequirements.fromXml(stream,
					                                                                                        context));
					result = true;
					break;
				case isDctRestricted:
					// Boolean elements are parsed as primitives; because the element only exists
					// when the boolean was set, calling the setter here marks the value as
					// present.
					value.setIsDctRestricted(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
					                                                                         stream,
					                                                                         context));
					result = true;
					break;
				case locationName:
					value.setLocationName((String)_locationName.fromXml(stream,
					                                                    context));
					result = true;
					break;
				case nas:
					value.setNas((EnvObjectHeader[])(EnvObjectHeader[])_nas.fromXml(stream,
					                                                                context));
					result = true;
					break;
				case note:
					value.setNote((String)_note.fromXml(stream, context));
					result = true;
					break;
				case parentAerodrome:
					value.setParentAerodrome((EnvObjectHeader)_parentAerodrome.fromXml(stream,
					                                                                   context));
					result = true;
					break;
				case publishedCoordinates:
					value.setPublishedCoordinates((Coordinate)_publishedCoordinates.fromXml(stream,
					                                                                        context));
					result = true;
					break;
				case runwayInfo:
					value.setRunwayInfo((RunwayInfo)_runwayInfo.fromXml(stream,
					                                                    context));
					result = true;
					break;
				case autoDSTChangeEnabled:
					value.setAutoDSTChangeEnabled(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
					                                                                              stream,
					                                                                              context));
					result = true;
					break;
				case displayName:
					value.setDisplayName((String)_displayName.fromXml(stream,
					                                                  context));
					result = true;
					break;
				case eadDesignator:
					value.setEadDesignator((String)_eadDesignator.fromXml(stream,
					                                                      context));
					result = true;
					break;
				case water:
					value.setWater(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
					                                                               stream,
					                                                               context));
					result = true;
					break;
				case abandoned:
					value.setAbandoned(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
					                                                                   stream,
					                                                                   context));
					result = true;
					break;
				case uncontrolled:
					value.setUncontrolled(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
					                                                                      stream,
					                                                                      context));
					result = true;
					break;
				case isPrivate:
					value.setIsPrivate(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
					                                                                   stream,
					                                                                   context));
					result = true;
					break;
				case aerodromeFlightRules:
					value.setAerodromeFlightRules((AerodromeFlightRule[])(AerodromeFlightRule[])_aerodromeFlightRules.fromXml(stream,
					                                                                                                           context));
					result = true;
					break;
				// Among the constants, only period reaches here; result stays false, so the
				// superclass handles it.
				default:
			}
			
		} catch (IllegalArgumentException e){
			// A non-null attribute means the name was recognised and the exception came from
			// parsing its value, so it is passed on instead of being hidden by the superclass
			// fallback.
			if (attribute != null) {
				throw e;
			}
			// not an attribute of this class; the superclass is tried below
		}
		
		// Runs both for names that are not constants of this enum and for period, which is a
		// constant with no case here.
		if (!result){
			result = super.attributeFromXml(value, stream, context);
		}
		// Neither class knows the element; for a node named foo the message reads "No attribute
		// foo in class AerodromeState".
		if (!result){
			throw new IllegalArgumentException("No attribute " +
			                                   stream.getNodeName() +
			                                   " in class AerodromeState");
		}
		// Always true at this point, since every false outcome threw above.
		return result;
	}
}
