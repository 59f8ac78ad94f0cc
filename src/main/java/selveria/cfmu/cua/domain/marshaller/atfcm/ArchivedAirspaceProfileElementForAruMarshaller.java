/*
 * Converts ArchivedAirspaceProfileElementForAru objects to and from a binary stream and an XML
 * tree through one shared instance, whose per-attribute marshallers are filled in by initialise.
 * The binary side writes ten attributes in one fixed order and reads them back by position. Each
 * of the four int attributes is preceded by a boolean presence flag, so marshall and the protected
 * unmarshall must change together. The XML side writes one child element for each set attribute,
 * named after its Attributes constant. fromXml reads children in any order and sends each name
 * through attributeFromXml, which throws on a name it does not know.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.AirspaceType;
import selveria.cfmu.cua.domain.atfcm.ArchivedAirspaceProfileElementForAru;
import selveria.cfmu.cua.domain.atfcm.LocationFlightLevel;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

public class ArchivedAirspaceProfileElementForAruMarshaller extends ClassMarshaller {


	/**
	 * initialise must run before use because the attribute marshaller fields are only assigned
	 * there. The static block below runs it once, at class initialisation, right after the
	 * instance exists.
	 */
	public static final ArchivedAirspaceProfileElementForAruMarshaller instance = new ArchivedAirspaceProfileElementForAruMarshaller(ArchivedAirspaceProfileElementForAru.class, false, false);

	static {
		instance.initialise();
	}

	/**
	 * Constant names are also the XML element names: toXml writes them with name() and
	 * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format.
	 * The constants are listed in the same order that marshall writes the binary attributes.
	 */
	public enum Attributes {
		airspaceType,
		airspaceId,
		firstEntryTime,
		firstEntryDistance,
		locationFlightLevel,
		lastExitTime,
		lastExitDistance,
		occupationDuration,
		occupationDistance,
		activated
	}



	public AttributeMarshaller<Attributes> _airspaceType;
	public AttributeMarshaller<Attributes> _airspaceId;
	public AttributeMarshaller<Attributes> _firstEntryTime;
	public AttributeMarshaller<Attributes> _firstEntryDistance;
	public AttributeMarshaller<Attributes> _trendBefore;
	public AttributeMarshaller<Attributes> _firstEntryLevel;
	public AttributeMarshaller<Attributes> _trendAfter;
	public AttributeMarshaller<Attributes> _locationFlightLevel;
	public AttributeMarshaller<Attributes> _lastExitTime;
	public AttributeMarshaller<Attributes> _lastExitDistance;
	public AttributeMarshaller<Attributes> _occupationDuration;
	public AttributeMarshaller<Attributes> _occupationDistance;
	public AttributeMarshaller<Attributes> _activated;



	protected ArchivedAirspaceProfileElementForAruMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// The parent's initialise runs first. Enum attributes get their marshaller wrapped in
		// EnumTypeMarshaller. DateAndHms and LocationFlightLevel attributes take the type
		// marshaller of their own class marshaller.
		super.initialise();
		_airspaceType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AirspaceType>(AirspaceTypeMarshaller.instance));
		_airspaceId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_firstEntryTime = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
		_firstEntryDistance = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_locationFlightLevel = new AttributeMarshaller<Attributes>(LocationFlightLevelMarshaller.instance.getTypeMarshaller());
		_lastExitTime = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
		_lastExitDistance = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_occupationDuration = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_occupationDistance = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_activated = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));
		_trendBefore = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(TrendMarshaller.instance));
		_firstEntryLevel = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_trendAfter = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(TrendMarshaller.instance));
	}




	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The cast throws ClassCastException if o is any other type. Attributes are written in
		// enum order, and unmarshall reads them back by position with no name check. Adding,
		// dropping or moving one attribute on only one side shifts every later value and misreads
		// the rest of the stream.
		ArchivedAirspaceProfileElementForAru value = ArchivedAirspaceProfileElementForAru.class.cast(o);
		// attribute airspaceType
		_airspaceType.marshall(value.getAirspaceType(), stream, context);
		// attribute airspaceId
		_airspaceId.marshall(value.getAirspaceId(), stream, context);
		// attribute firstEntryTime
		_firstEntryTime.marshall(value.getFirstEntryTime(), stream, context);
		// attribute firstEntryDistance
		boolean firstEntryDistanceNotNull = value.isFirstEntryDistanceNull() == false;
		// An int attribute is marked unset through isFirstEntryDistanceNull rather than by holding
		// null, so a boolean flag goes first and the int follows only when the flag is true.
		// Example: with firstEntryDistance unset and lastExitDistance 120, this writes false with
		// no int here, then true followed by 120 at lastExitDistance.
		BooleanTypeMarshaller.instance.marshallPrimitive(firstEntryDistanceNotNull, stream, context);
		if (firstEntryDistanceNotNull == true) {
			_firstEntryDistance.marshall(value.getFirstEntryDistance(), stream, context);
		}
		// attribute locationFlightLevel
		_locationFlightLevel.marshall(value.getLocationFlightLevel(), stream, context);
		// attribute lastExitTime
		_lastExitTime.marshall(value.getLastExitTime(), stream, context);
		// attribute lastExitDistance
		boolean lastExitDistanceNotNull = value.isLastExitDistanceNull() == false;
		BooleanTypeMarshaller.instance.marshallPrimitive(lastExitDistanceNotNull, stream, context);
		if (lastExitDistanceNotNull == true) {
			_lastExitDistance.marshall(value.getLastExitDistance(), stream, context);
		}
		// attribute occupationDuration
		boolean occupationDurationNotNull = value.isOccupationDurationNull() == false;
		BooleanTypeMarshaller.instance.marshallPrimitive(occupationDurationNotNull, stream, context);
		if (occupationDurationNotNull == true) {
			_occupationDuration.marshall(value.getOccupationDuration(), stream, context);
		}
		// attribute occupationDistance
		boolean occupationDistanceNotNull = value.isOccupationDistanceNull() == false;
		BooleanTypeMarshaller.instance.marshallPrimitive(occupationDistanceNotNull, stream, context);
		if (occupationDistanceNotNull == true) {
			_occupationDistance.marshall(value.getOccupationDistance(), stream, context);
		}
		// attribute activated
		_activated.marshall(value.getActivated(), stream, context);
	}

	@Override
	public ArchivedAirspaceProfileElementForAru unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Creation and filling are split: this method makes the empty object, and the protected
		// overload reads every attribute into it.
		ArchivedAirspaceProfileElementForAru value = new ArchivedAirspaceProfileElementForAru();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Must read in exactly the order that marshall writes, including each presence flag before its
	 * int.
	 */
	protected void unmarshall(ArchivedAirspaceProfileElementForAru value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// attribute airspaceType
		value.setAirspaceType((AirspaceType) _airspaceType.unmarshall(stream, context));
		// attribute airspaceId
		value.setAirspaceId((String) _airspaceId.unmarshall(stream, context));
		// attribute firstEntryTime
		value.setFirstEntryTime((DateAndHms) _firstEntryTime.unmarshall(stream, context));
		// attribute firstEntryDistance
		boolean firstEntryDistanceNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// With a false flag nothing more is read for this attribute and the setter is skipped, so
		// the attribute keeps the state of a freshly constructed object. The next bytes then
		// belong to locationFlightLevel.
		if (firstEntryDistanceNotNull == true) {
			value.setFirstEntryDistance(_firstEntryDistance.unmarshallInt(stream, context));
		}
		// attribute locationFlightLevel
		value.setLocationFlightLevel((LocationFlightLevel) _locationFlightLevel.unmarshall(stream, context));
		// attribute lastExitTime
		value.setLastExitTime((DateAndHms) _lastExitTime.unmarshall(stream, context));
		// attribute lastExitDistance
		boolean lastExitDistanceNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (lastExitDistanceNotNull == true) {
			value.setLastExitDistance(_lastExitDistance.unmarshallInt(stream, context));
		}
		// attribute occupationDuration
		boolean occupationDurationNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (occupationDurationNotNull == true) {
			value.setOccupationDuration(_occupationDuration.unmarshallInt(stream, context));
		}
		// attribute occupationDistance
		boolean occupationDistanceNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (occupationDistanceNotNull == true) {
			value.setOccupationDistance(_occupationDistance.unmarshallInt(stream, context));
		}
		// attribute activated
		value.setActivated((StatusYesNo) _activated.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// Null object attributes and unset int attributes produce no element at all, so a missing
		// value shows as an absent element, not an empty one, and fromXml then never calls its
		// setter. Elements follow the binary order, though fromXml does not depend on it.
		ArchivedAirspaceProfileElementForAru value = ArchivedAirspaceProfileElementForAru.class.cast(o);
		// attribute airspaceType
		if (value.getAirspaceType() != null) {
			stream.startNode(Attributes.airspaceType.name());
			_airspaceType.toXml(value.getAirspaceType(), stream, context);
			stream.endNode();
		}
		// attribute airspaceId
		if (value.getAirspaceId() != null) {
			stream.startNode(Attributes.airspaceId.name());
			_airspaceId.toXml(value.getAirspaceId(), stream, context);
			stream.endNode();
		}
		// attribute firstEntryTime
		if (value.getFirstEntryTime() != null) {
			stream.startNode(Attributes.firstEntryTime.name());
			_firstEntryTime.toXml(value.getFirstEntryTime(), stream, context);
			stream.endNode();
		}
		// attribute firstEntryDistance
		if (value.isFirstEntryDistanceNull() == false) {
			stream.startNode(Attributes.firstEntryDistance.name());
			// Int values go straight to IntTypeMarshaller rather than through _firstEntryDistance.
			// They use the same false argument that attributeFromXml passes to fromXmlPrimitive
			// when reading, so the two calls must stay matched.
			IntTypeMarshaller.instance.toXml(value.getFirstEntryDistance(), false, stream, context);
			stream.endNode();
		}
		// attribute locationFlightLevel
		if (value.getLocationFlightLevel() != null) {
			stream.startNode(Attributes.locationFlightLevel.name());
			_locationFlightLevel.toXml(value.getLocationFlightLevel(), stream, context);
			stream.endNode();
		}
		// attribute lastExitTime
		if (value.getLastExitTime() != null) {
			stream.startNode(Attributes.lastExitTime.name());
			_lastExitTime.toXml(value.getLastExitTime(), stream, context);
			stream.endNode();
		}
		// attribute lastExitDistance
		if (value.isLastExitDistanceNull() == false) {
			stream.startNode(Attributes.lastExitDistance.name());
			IntTypeMarshaller.instance.toXml(value.getLastExitDistance(), false, stream, context);
			stream.endNode();
		}
		// attribute occupationDuration
		if (value.isOccupationDurationNull() == false) {
			stream.startNode(Attributes.occupationDuration.name());
			IntTypeMarshaller.instance.toXml(value.getOccupationDuration(), false, stream, context);
			stream.endNode();
		}
		// attribute occupationDistance
		if (value.isOccupationDistanceNull() == false) {
			stream.startNode(Attributes.occupationDistance.name());
			IntTypeMarshaller.instance.toXml(value.getOccupationDistance(), false, stream, context);
			stream.endNode();
		}
		// attribute activated
		if (value.getActivated() != null) {
			stream.startNode(Attributes.activated.name());
			_activated.toXml(value.getActivated(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public ArchivedAirspaceProfileElementForAru fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ArchivedAirspaceProfileElementForAru value = new ArchivedAirspaceProfileElementForAru();
		// Each child is entered with moveDown and left with moveUp, so the next hasMoreChildren
		// check sees its siblings. Children can come in any order. A repeated element calls its
		// setter again, so the last one wins, and an absent element leaves its attribute
		// untouched. The boolean from attributeFromXml is ignored because that method throws
		// rather than return false.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(ArchivedAirspaceProfileElementForAru value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name that matches no constant before
			// attribute is assigned, so a null attribute in the catch marks an unknown name.
			// Example: a child named foo ends in "No attribute foo in class
			// ArchivedAirspaceProfileElementForAru", while a child named activated is read into
			// the activated attribute.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case airspaceType:
					value.setAirspaceType((AirspaceType) _airspaceType.fromXml(stream, context));
					result = true;
					break;
				case airspaceId:
					value.setAirspaceId((String) _airspaceId.fromXml(stream, context));
					result = true;
					break;
				case firstEntryTime:
					value.setFirstEntryTime((DateAndHms) _firstEntryTime.fromXml(stream, context));
					result = true;
					break;
				case firstEntryDistance:
					// Read as a primitive int with the same false argument that toXml passes to
					// IntTypeMarshaller, so the setter gets a plain value.
					value.setFirstEntryDistance(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case locationFlightLevel:
					value.setLocationFlightLevel((LocationFlightLevel) _locationFlightLevel.fromXml(stream, context));
					result = true;
					break;
				case lastExitTime:
					value.setLastExitTime((DateAndHms) _lastExitTime.fromXml(stream, context));
					result = true;
					break;
				case lastExitDistance:
					value.setLastExitDistance(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case occupationDuration:
					value.setOccupationDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case occupationDistance:
					value.setOccupationDistance(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case activated:
					value.setActivated((StatusYesNo) _activated.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// The catch above passes on an IllegalArgumentException thrown while reading the value of
		// a known attribute. Only an unknown name is reported here with the "No attribute"
		// message.
		if (result == false) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() +" in class ArchivedAirspaceProfileElementForAru");
		}
		return result;
	}



}
