/*
 * Converts ArchivedPointProfileElementForAru objects to and from a binary stream and XML, covering
 * seven fields and no inherited data, because it extends ClassMarshaller directly. The binary
 * layout is positional: the fields are written in a fixed order and unmarshall reads them back in
 * exactly that order. coveredDistance is handled with its own presence flag because the object
 * reports its absence through isCoveredDistanceNull rather than through a null reference. XML
 * output has one child element per present field, and reading dispatches each child by element
 * name, so the order of elements in XML input does not matter.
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
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.ArchivedPointProfileElementForAru;
import selveria.cfmu.cua.domain.atfcm.ArchivedPointProfileRouteId;
import selveria.cfmu.cua.domain.atfcm.FlightModelComparison;
import selveria.cfmu.cua.domain.atfcm.LocationFlightLevel;
import selveria.cfmu.cua.domain.atfcm.PpElementId;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

public class ArchivedPointProfileElementForAruMarshaller extends ClassMarshaller {
	/**
	 * All seven attribute marshallers stay null until initialise runs; a conversion before that
	 * call fails when it dereferences them.
	 */
	public AttributeMarshaller<Attributes> _timeOver;
	public AttributeMarshaller<Attributes> _coveredDistance;
	public AttributeMarshaller<Attributes> _associatedRoute;
	public AttributeMarshaller<Attributes> _visible;
	public AttributeMarshaller<Attributes> _locationFlightLevel;
	public AttributeMarshaller<Attributes> _ppElement;
	public AttributeMarshaller<Attributes> _flightModelComparison;


	/**
	 * The constant names double as XML element names: toXml writes name() and attributeFromXml
	 * resolves node names with valueOf.
	 */
	public enum Attributes {
		timeOver,
		coveredDistance,
		associatedRoute,
		visible,
		locationFlightLevel,
		ppElement,
		flightModelComparison;
	}


	public static final ArchivedPointProfileElementForAruMarshaller instance = new ArchivedPointProfileElementForAruMarshaller(ArchivedPointProfileElementForAru.class, false, false);


	protected ArchivedPointProfileElementForAruMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}


	/**
	 * Initialises this instance.
	 */
	public void initialise() {
		super.initialise();
		_timeOver = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
		// A plain IntTypeMarshaller is used; whether the value is present is encoded separately in
		// marshall and unmarshall.
		_coveredDistance = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_associatedRoute = new AttributeMarshaller<Attributes>(ArchivedPointProfileRouteIdMarshaller.instance.getTypeMarshaller());
		// visible is a StatusYesNo enum, so the StatusYesNo marshaller is wrapped in an
		// EnumTypeMarshaller.
		_visible = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		_locationFlightLevel = new AttributeMarshaller<Attributes>(LocationFlightLevelMarshaller.instance.getTypeMarshaller());
		_ppElement = new AttributeMarshaller<Attributes>(PpElementIdMarshaller.instance.getTypeMarshaller());
		_flightModelComparison = new AttributeMarshaller<Attributes>(FlightModelComparisonMarshaller.instance.getTypeMarshaller());
	}


	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		ArchivedPointProfileElementForAru value = ArchivedPointProfileElementForAru.class.cast(o);
		_timeOver.marshall(value.getTimeOver(), stream, context);
		// A presence flag is written for coveredDistance in every case. For example, with no
		// distance only false is written and the int is skipped; the reader sees false, skips the
		// int and never calls setCoveredDistance.
		boolean notNull = !value.isCoveredDistanceNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_coveredDistance.marshall(value.getCoveredDistance(), stream, context);
		}
		// The remaining fields follow in a fixed order that unmarshall repeats; reordering one
		// side without the other misaligns every field after the change.
		_associatedRoute.marshall(value.getAssociatedRoute(), stream, context);
		_visible.marshall(value.getVisible(), stream, context);
		_locationFlightLevel.marshall(value.getLocationFlightLevel(), stream, context);
		_ppElement.marshall(value.getPpElement(), stream, context);
		_flightModelComparison.marshall(value.getFlightModelComparison(), stream, context);
	}


	public ArchivedPointProfileElementForAru unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ArchivedPointProfileElementForAru value = new ArchivedPointProfileElementForAru();
		unmarshall(value, stream, context);
		return value;
	}


	protected void unmarshall(ArchivedPointProfileElementForAru value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setTimeOver((DateAndHms) _timeOver.unmarshall(stream, context));
		// Reads the flag written by marshall, so it must sit exactly between timeOver and the
		// optional int.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			// unmarshallInt yields the primitive int expected by setCoveredDistance.
			value.setCoveredDistance(_coveredDistance.unmarshallInt(stream, context));
		}
		value.setAssociatedRoute((ArchivedPointProfileRouteId) _associatedRoute.unmarshall(stream, context));
		value.setVisible((StatusYesNo) _visible.unmarshall(stream, context));
		value.setLocationFlightLevel((LocationFlightLevel) _locationFlightLevel.unmarshall(stream, context));
		value.setPpElement((PpElementId) _ppElement.unmarshall(stream, context));
		value.setFlightModelComparison((FlightModelComparison) _flightModelComparison.unmarshall(stream, context));
	}


	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		ArchivedPointProfileElementForAru value = ArchivedPointProfileElementForAru.class.cast(o);
    	if (value.getTimeOver() != null) {
    		stream.startNode(Attributes.timeOver.name());
    		_timeOver.toXml(value.getTimeOver(), stream, context);
    		stream.endNode();
    	}
		// Bypasses _coveredDistance and writes the value through IntTypeMarshaller.toXml with the
		// false argument; reading uses fromXmlPrimitive with the same argument.
		if (!value.isCoveredDistanceNull()) {
			stream.startNode(Attributes.coveredDistance.name());
			IntTypeMarshaller.instance.toXml(value.getCoveredDistance(), false, stream, context);
			stream.endNode();
		}
    	if (value.getAssociatedRoute() != null) {
    		stream.startNode(Attributes.associatedRoute.name());
    		_associatedRoute.toXml(value.getAssociatedRoute(), stream, context);
    		stream.endNode();
    	}
    	if (value.getVisible() != null) {
    		stream.startNode(Attributes.visible.name());
    		_visible.toXml(value.getVisible(), stream, context);
    		stream.endNode();
    	}
    	if (value.getLocationFlightLevel() != null) {
    		stream.startNode(Attributes.locationFlightLevel.name());
    		_locationFlightLevel.toXml(value.getLocationFlightLevel(), stream, context);
    		stream.endNode();
    	}
    	if (value.getPpElement() != null) {
    		stream.startNode(Attributes.ppElement.name());
    		_ppElement.toXml(value.getPpElement(), stream, context);
    		stream.endNode();
    	}
    	if (value.getFlightModelComparison() != null) {
    		stream.startNode(Attributes.flightModelComparison.name());
    		_flightModelComparison.toXml(value.getFlightModelComparison(), stream, context);
    		stream.endNode();
    	}
	}


	public ArchivedPointProfileElementForAru fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ArchivedPointProfileElementForAru value = new ArchivedPointProfileElementForAru();
		// Each child element is entered, decoded by name and left again; an unknown element throws
		// and ends the read.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}


	protected boolean attributeFromXml(ArchivedPointProfileElementForAru value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw while attribute is still null, so the catch
			// swallows it and result stays false.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case timeOver:
				value.setTimeOver((DateAndHms) _timeOver.fromXml(stream, context));
				result = true;
				break;
			case coveredDistance:
				// Mirrors the write: setCoveredDistance is called only when this element is
				// present.
				value.setCoveredDistance(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case associatedRoute:
				value.setAssociatedRoute((ArchivedPointProfileRouteId) _associatedRoute.fromXml(stream, context));
				result = true;
				break;
			case visible:
				value.setVisible((StatusYesNo) _visible.fromXml(stream, context));
				result = true;
				break;
			case locationFlightLevel:
				value.setLocationFlightLevel((LocationFlightLevel) _locationFlightLevel.fromXml(stream, context));
				result = true;
				break;
			case ppElement:
				value.setPpElement((PpElementId) _ppElement.fromXml(stream, context));
				result = true;
				break;
			case flightModelComparison:
				value.setFlightModelComparison((FlightModelComparison) _flightModelComparison.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the name was valid and the field's own parsing failed, so
			// that error is passed on.
			if (attribute != null) {
				throw e;
			}
		}
		// No parent can claim the name here, so any unmatched element is rejected with this
		// class's name.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ArchivedPointProfileElementForAru");
		}
		return result;
	}
}
