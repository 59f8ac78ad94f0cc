/*
 * Converts ATFCMSituationRegulation objects to and from a compact binary stream and an XML tree,
 * one field at a time. initialise builds an AttributeMarshaller for each field from the shared
 * type marshallers. The marshall, unmarshall, toXml and fromXml paths all use those fields, so
 * initialise has to run before any of them. The binary form writes the eight fields in a fixed
 * order, with a presence flag before each of the five numeric fields, and unmarshall reads them
 * back in that same order. The XML form writes one child element per set field, named after its
 * Attributes constant, and reading looks each child up by that name.
 */
package selveria.cfmu.portal.iem.marshaller.dc;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.FloatTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.dc.ATFCMSituationRegulation;

public class ATFCMSituationRegulationMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance, built with isAbstract false, so the unmarshall and fromXml below create the
	 * object themselves instead of throwing.
	 */
	public static final ATFCMSituationRegulationMarshaller instance = new ATFCMSituationRegulationMarshaller(ATFCMSituationRegulation.class, false, false);
	
	/**
	 * These fields stay null until initialise runs. Each one wraps the type marshaller that
	 * matches the Java type of its field.
	 */
	public AttributeMarshaller<Attributes> _id;
	public AttributeMarshaller<Attributes> _tvId;
	public AttributeMarshaller<Attributes> _wef;
	public AttributeMarshaller<Attributes> _unt;
	public AttributeMarshaller<Attributes> _delay;
	public AttributeMarshaller<Attributes> _reason;
	public AttributeMarshaller<Attributes> _impactedFlights;
	public AttributeMarshaller<Attributes> _averageDelayPerFlight;
	
	/**
	 * Constant names double as the XML element names in toXml and must match exactly in
	 * Attributes.valueOf within attributeFromXml, so renaming a constant changes the XML that is
	 * written and accepted.
	 */
	public enum Attributes
	{
		id
		,
		tvId
		,
		wef
		,
		unt
		,
		delay
		,
		reason
		,
		impactedFlights
		,
		averageDelayPerFlight
	};
	
	protected ATFCMSituationRegulationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super((Class)type, isAbstract, isFinal);
	}
	
	public void initialise()
	{
		super.initialise();
		// The string fields (id, tvId, reason) get no separate presence flag in the binary form;
		// only the long, int and float fields are flagged by marshall.
		_id = new AttributeMarshaller<>(StringTypeMarshaller.instance);
		_tvId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
		_wef = new AttributeMarshaller<>(LongTypeMarshaller.instance);
		_unt = new AttributeMarshaller<>(LongTypeMarshaller.instance);
		_delay = new AttributeMarshaller<>(LongTypeMarshaller.instance);
		_reason = new AttributeMarshaller<>(StringTypeMarshaller.instance);
		_impactedFlights = new AttributeMarshaller<>(IntTypeMarshaller.instance);
		_averageDelayPerFlight = new AttributeMarshaller<>(FloatTypeMarshaller.instance);
	}
	
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		ATFCMSituationRegulation value = ATFCMSituationRegulation.class.cast(o);
		_id.marshall(value.getId(), stream, context);
		_tvId.marshall(value.getTvId(), stream, context);
		// Each numeric field is preceded by a boolean flag. For a regulation with wef set and unt
		// unset, the stream holds id, tvId, true, wef, false, then the delay flag, so an unset
		// numeric field costs only its flag.
		boolean wefNotNull = !value.isWefNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(wefNotNull, stream, context);
		if ( wefNotNull ) {
				_wef.marshall(value.getWef(), stream, context);
		}
		boolean untNotNull = !value.isUntNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(untNotNull, stream, context);
		if ( untNotNull ) {
				_unt.marshall(value.getUnt(), stream, context);
		}
		boolean delayNotNull = !value.isDelayNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(delayNotNull, stream, context);
		if ( delayNotNull ) {
				_delay.marshall(value.getDelay(), stream, context);
		}
		// reason sits between delay and impactedFlights. Moving any write here without the
		// matching read in unmarshall shifts every later field by one.
		_reason.marshall(value.getReason(), stream, context);
		boolean impactedFlightsNotNull = !value.isImpactedFlightsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(impactedFlightsNotNull, stream, context);
		if ( impactedFlightsNotNull ) {
				_impactedFlights.marshall(value.getImpactedFlights(), stream, context);
		}
		boolean averageDelayPerFlightNotNull = !value.isAverageDelayPerFlightNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(averageDelayPerFlightNotNull, stream, context);
		if ( averageDelayPerFlightNotNull ) {
				_averageDelayPerFlight.marshall(value.getAverageDelayPerFlight(), stream, context);
		}
	}
	
	public ATFCMSituationRegulation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Creates a fresh object and delegates to the protected overload, which fills whatever
		// instance it is given.
		ATFCMSituationRegulation value = new ATFCMSituationRegulation();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(ATFCMSituationRegulation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setId((String)_id.unmarshall(stream, context));
		value.setTvId((String)_tvId.unmarshall(stream, context));
		// Each flag must be read even when it is false, so that the stream position lines up with
		// what marshall wrote. When it is false the setter is skipped and the field keeps the new
		// object's default.
		boolean wefNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if ( wefNotNull ) {
				value.setWef(_wef.unmarshallLong(stream, context));
		}
		boolean untNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if ( untNotNull ) {
				value.setUnt(_unt.unmarshallLong(stream, context));
		}
		boolean delayNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if ( delayNotNull ) {
				value.setDelay(_delay.unmarshallLong(stream, context));
		}
		value.setReason((String)_reason.unmarshall(stream, context));
		boolean impactedFlightsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if ( impactedFlightsNotNull ) {
				value.setImpactedFlights(_impactedFlights.unmarshallInt(stream, context));
		}
		boolean averageDelayPerFlightNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if ( averageDelayPerFlightNotNull ) {
				value.setAverageDelayPerFlight(_averageDelayPerFlight.unmarshallFloat(stream, context));
		}
	}
	
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// A null o passes the cast and then fails at getId with NullPointerException. An object of
		// another class fails the cast with ClassCastException.
		ATFCMSituationRegulation value = ATFCMSituationRegulation.class.cast(o);
		// Absent fields produce no element, so on reading they keep the defaults of a newly
		// constructed object.
		if ( value.getId() != null ) {
			stream.startNode(Attributes.id.name());
				_id.toXml(value.getId(), stream, context);
			stream.endNode();
		}
		if ( value.getTvId() != null ) {
			stream.startNode(Attributes.tvId.name());
				_tvId.toXml(value.getTvId(), stream, context);
			stream.endNode();
		}
		if ( !value.isWefNull() ) {
			stream.startNode(Attributes.wef.name());
				// Numeric fields go through the shared type marshallers with a false argument
				// rather than through _wef and the other attribute fields. attributeFromXml reads
				// them the same way, so both sides stay in step.
				LongTypeMarshaller.instance.toXml(value.getWef(), false, stream, context);
			stream.endNode();
		}
		if ( !value.isUntNull() ) {
			stream.startNode(Attributes.unt.name());
				LongTypeMarshaller.instance.toXml(value.getUnt(), false, stream, context);
			stream.endNode();
		}
		if ( !value.isDelayNull() ) {
			stream.startNode(Attributes.delay.name());
				LongTypeMarshaller.instance.toXml(value.getDelay(), false, stream, context);
			stream.endNode();
		}
		if ( value.getReason() != null ) {
			stream.startNode(Attributes.reason.name());
				_reason.toXml(value.getReason(), stream, context);
			stream.endNode();
		}
		if ( !value.isImpactedFlightsNull() ) {
			stream.startNode(Attributes.impactedFlights.name());
				IntTypeMarshaller.instance.toXml(value.getImpactedFlights(), false, stream, context);
			stream.endNode();
		}
		if ( !value.isAverageDelayPerFlightNull() ) {
			stream.startNode(Attributes.averageDelayPerFlight.name());
				FloatTypeMarshaller.instance.toXml(value.getAverageDelayPerFlight(), false, stream, context);
			stream.endNode();
		}
	}
	
	public ATFCMSituationRegulation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		ATFCMSituationRegulation value = new ATFCMSituationRegulation();
		// Children are accepted in any order. A repeated element calls its setter again and the
		// last one wins, and an unknown element ends the read with the exception thrown by
		// attributeFromXml.
		while ( stream.hasMoreChildren() ) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(ATFCMSituationRegulation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name with no exactly matching
			// constant. attribute then stays null, so the catch below swallows the exception and
			// the unknown-name error is raised afterwards.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case id:
				value.setId((String)_id.fromXml(stream, context));
				result = true;
				break;
			case tvId:
				value.setTvId((String)_tvId.fromXml(stream, context));
				result = true;
				break;
			case wef:
				value.setWef(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case unt:
				value.setUnt(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case delay:
				value.setDelay(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case reason:
				value.setReason((String)_reason.fromXml(stream, context));
				result = true;
				break;
			case impactedFlights:
				value.setImpactedFlights(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case averageDelayPerFlight:
				value.setAverageDelayPerFlight(FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch ( IllegalArgumentException e ) {
			if (attribute != null) {
				throw e;
			}
		}
		// Reached with result false when the element name is unknown. An IllegalArgumentException
		// that escapes from a field's parsing is passed on to the caller and does not reach here.
		if( !result ) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ATFCMSituationRegulation");
		}
		return result;
	}
}
