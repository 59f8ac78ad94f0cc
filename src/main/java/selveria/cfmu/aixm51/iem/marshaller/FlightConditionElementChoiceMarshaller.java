/*
 * Converts FlightConditionElementChoice objects to and from a binary stream and to and from XML,
 * using one attribute marshaller per property. initialise builds the thirteen attribute
 * marshallers that the binary and XML methods share. Those fields are null until it runs, so it
 * must be called before any conversion. Binary output writes every property in one fixed order,
 * and the binary reader consumes them in that same order. XML output emits an element only for
 * non-null properties, named after the matching Attributes constant, and XML input maps each child
 * element back through attributeFromXml.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AircraftCharacteristic;
import selveria.cfmu.aixm51.iem.AirspaceBorderCrossingObject;
import selveria.cfmu.aixm51.iem.DirectFlight;
import selveria.cfmu.aixm51.iem.FlightCharacteristic;
import selveria.cfmu.aixm51.iem.FlightConditionCombination;
import selveria.cfmu.aixm51.iem.FlightConditionElementChoice;
import selveria.cfmu.aixm51.iem.RoutePortion;
import selveria.cfmu.aixm51.iem.SignificantPoint;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class FlightConditionElementChoiceMarshaller extends ClassMarshaller {

	/**
	 * Shared singleton built with FlightConditionElementChoice.class as the handled type, false
	 * for isAbstract and true for isFinal. Other marshallers reach it through
	 * instance.getTypeMarshaller(), as FlightConditionElementMarshaller does for its
	 * flightCondition property.
	 */
	public static final FlightConditionElementChoiceMarshaller instance = new FlightConditionElementChoiceMarshaller( FlightConditionElementChoice.class, false, true );

	/**
	 * One attribute marshaller per property, each keyed by the Attributes enum; they stay null
	 * until initialise assigns them.
	 */
	public AttributeMarshaller<Attributes> _airportHeliportCondition;
	public AttributeMarshaller<Attributes> _airportHeliportSetCondition;
	public AttributeMarshaller<Attributes> _airspaceCondition;
	public AttributeMarshaller<Attributes> _significantPointCondition;
	public AttributeMarshaller<Attributes> _standardInstrumentDepartureCondition;
	public AttributeMarshaller<Attributes> _standardInstrumentArrivalCondition;
	public AttributeMarshaller<Attributes> _directFlightCondition;
	public AttributeMarshaller<Attributes> _aircraft;
	public AttributeMarshaller<Attributes> _flight;
	public AttributeMarshaller<Attributes> _borderCrossingObjectCondition;
	public AttributeMarshaller<Attributes> _routePortionCondition;
	public AttributeMarshaller<Attributes> _organisationAuthority;
	public AttributeMarshaller<Attributes> _operand;

	/**
	 * Only passes the handled type and flags to the superclass; the attribute marshallers are
	 * built later, in initialise.
	 */
	protected FlightConditionElementChoiceMarshaller( final Class<?> type, final boolean isAbstract, final boolean isFinal ) { super( type, isAbstract, isFinal ); }

	@Override
	public void initialise() {

		super.initialise();

		// Plain text properties use StringTypeMarshaller. Structured ones (significant point,
		// direct flight, aircraft, flight, border crossing, route portion and operand) delegate to
		// the type marshaller of that class's own singleton.
		_airportHeliportCondition = new AttributeMarshaller<>( StringTypeMarshaller.instance );
		_airportHeliportSetCondition = new AttributeMarshaller<>( StringTypeMarshaller.instance );
		_airspaceCondition = new AttributeMarshaller<>( StringTypeMarshaller.instance );
		_significantPointCondition = new AttributeMarshaller<>( SignificantPointMarshaller.instance.getTypeMarshaller() );
		_standardInstrumentDepartureCondition = new AttributeMarshaller<>( StringTypeMarshaller.instance );
		_standardInstrumentArrivalCondition = new AttributeMarshaller<>( StringTypeMarshaller.instance );
		_directFlightCondition = new AttributeMarshaller<>( DirectFlightMarshaller.instance.getTypeMarshaller() );
		_aircraft = new AttributeMarshaller<>( AircraftCharacteristicMarshaller.instance.getTypeMarshaller() );
		_flight = new AttributeMarshaller<>( FlightCharacteristicMarshaller.instance.getTypeMarshaller() );
		_borderCrossingObjectCondition = new AttributeMarshaller<>( AirspaceBorderCrossingObjectMarshaller.instance.getTypeMarshaller() );
		_routePortionCondition = new AttributeMarshaller<>( RoutePortionMarshaller.instance.getTypeMarshaller() );
		_organisationAuthority = new AttributeMarshaller<>( StringTypeMarshaller.instance );
		_operand = new AttributeMarshaller<>( FlightConditionCombinationMarshaller.instance.getTypeMarshaller() );

	}

	/**
	 * Writes all thirteen properties back to back with no names or tags, so only the position in
	 * the stream identifies each value. The order here must match the read order in
	 * unmarshall(value, stream, context), or every later field would be decoded with the wrong
	 * marshaller. The object is cast first, so passing anything other than a
	 * FlightConditionElementChoice fails with ClassCastException.
	 */
	@Override
	public void marshall( final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context ) {

		final FlightConditionElementChoice value = FlightConditionElementChoice.class.cast( o );
		_airportHeliportCondition.marshall( value.getAirportHeliportCondition(), stream, context );
		_airportHeliportSetCondition.marshall( value.getAirportHeliportSetCondition(), stream, context );
		_airspaceCondition.marshall( value.getAirspaceCondition(), stream, context );
		_significantPointCondition.marshall( value.getSignificantPointCondition(), stream, context );
		_standardInstrumentDepartureCondition.marshall( value.getStandardInstrumentDepartureCondition(), stream, context );
		_standardInstrumentArrivalCondition.marshall( value.getStandardInstrumentArrivalCondition(), stream, context );
		_directFlightCondition.marshall( value.getDirectFlightCondition(), stream, context );
		_aircraft.marshall( value.getAircraft(), stream, context );
		_flight.marshall( value.getFlight(), stream, context );
		_borderCrossingObjectCondition.marshall( value.getBorderCrossingObjectCondition(), stream, context );
		_routePortionCondition.marshall( value.getRoutePortionCondition(), stream, context );
		_organisationAuthority.marshall( value.getOrganisationAuthority(), stream, context );
		_operand.marshall( value.getOperand(), stream, context );

	}

	/**
	 * Creates an empty FlightConditionElementChoice and leaves all reading to the protected
	 * overload.
	 */
	@Override
	public FlightConditionElementChoice unmarshall( final BinaryUnmarshaller<?> stream, final UnmarshallingContext context ) {

		final FlightConditionElementChoice value = new FlightConditionElementChoice();
		unmarshall( value, stream, context );
		return value;

	}

	/**
	 * Reads the properties in exactly the order marshall writes them and casts each result to the
	 * setter's type. Inserting, removing or reordering a property here without the same change in
	 * marshall shifts every following read.
	 */
	protected void unmarshall( final FlightConditionElementChoice value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context ) {

		value.setAirportHeliportCondition( (String) _airportHeliportCondition.unmarshall( stream, context ) );
		value.setAirportHeliportSetCondition( (String) _airportHeliportSetCondition.unmarshall( stream, context ) );
		value.setAirspaceCondition( (String) _airspaceCondition.unmarshall( stream, context ) );
		value.setSignificantPointCondition( (SignificantPoint) _significantPointCondition.unmarshall( stream, context ) );
		value.setStandardInstrumentDepartureCondition( (String) _standardInstrumentDepartureCondition.unmarshall( stream, context ) );
		value.setStandardInstrumentArrivalCondition( (String) _standardInstrumentArrivalCondition.unmarshall( stream, context ) );
		value.setDirectFlightCondition( (DirectFlight) _directFlightCondition.unmarshall( stream, context ) );
		value.setAircraft( (AircraftCharacteristic) _aircraft.unmarshall( stream, context ) );
		value.setFlight( (FlightCharacteristic) _flight.unmarshall( stream, context ) );
		value.setBorderCrossingObjectCondition( (AirspaceBorderCrossingObject) _borderCrossingObjectCondition.unmarshall( stream, context ) );
		value.setRoutePortionCondition( (RoutePortion) _routePortionCondition.unmarshall( stream, context ) );
		value.setOrganisationAuthority( (String) _organisationAuthority.unmarshall( stream, context ) );
		value.setOperand( (FlightConditionCombination) _operand.unmarshall( stream, context ) );

	}

	/**
	 * Emits one child element per non-null property, in the enum's order. Each is wrapped in
	 * startNode and endNode so the nested marshaller writes inside it. A null property produces no
	 * element, so fromXml never calls its setter.
	 */
	@Override
	public void toXml( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context ) {

		final FlightConditionElementChoice value = FlightConditionElementChoice.class.cast( o );
		if (value.getAirportHeliportCondition() != null) {
			stream.startNode( Attributes.airportHeliportCondition.name() );
			_airportHeliportCondition.toXml( value.getAirportHeliportCondition(), stream, context );
			stream.endNode();
		}
		if (value.getAirportHeliportSetCondition() != null) {
			stream.startNode( Attributes.airportHeliportSetCondition.name() );
			_airportHeliportSetCondition.toXml( value.getAirportHeliportSetCondition(), stream, context );
			stream.endNode();
		}
		if (value.getAirspaceCondition() != null) {
			stream.startNode( Attributes.airspaceCondition.name() );
			_airspaceCondition.toXml( value.getAirspaceCondition(), stream, context );
			stream.endNode();
		}
		if (value.getSignificantPointCondition() != null) {
			stream.startNode( Attributes.significantPointCondition.name() );
			_significantPointCondition.toXml( value.getSignificantPointCondition(), stream, context );
			stream.endNode();
		}
		if (value.getStandardInstrumentDepartureCondition() != null) {
			stream.startNode( Attributes.standardInstrumentDepartureCondition.name() );
			_standardInstrumentDepartureCondition.toXml( value.getStandardInstrumentDepartureCondition(), stream, context );
			stream.endNode();
		}
		if (value.getStandardInstrumentArrivalCondition() != null) {
			stream.startNode( Attributes.standardInstrumentArrivalCondition.name() );
			_standardInstrumentArrivalCondition.toXml( value.getStandardInstrumentArrivalCondition(), stream, context );
			stream.endNode();
		}
		if (value.getDirectFlightCondition() != null) {
			stream.startNode( Attributes.directFlightCondition.name() );
			_directFlightCondition.toXml( value.getDirectFlightCondition(), stream, context );
			stream.endNode();
		}
		if (value.getAircraft() != null) {
			stream.startNode( Attributes.aircraft.name() );
			_aircraft.toXml( value.getAircraft(), stream, context );
			stream.endNode();
		}
		if (value.getFlight() != null) {
			stream.startNode( Attributes.flight.name() );
			_flight.toXml( value.getFlight(), stream, context );
			stream.endNode();
		}
		if (value.getBorderCrossingObjectCondition() != null) {
			stream.startNode( Attributes.borderCrossingObjectCondition.name() );
			_borderCrossingObjectCondition.toXml( value.getBorderCrossingObjectCondition(), stream, context );
			stream.endNode();
		}
		if (value.getRoutePortionCondition() != null) {
			stream.startNode( Attributes.routePortionCondition.name() );
			_routePortionCondition.toXml( value.getRoutePortionCondition(), stream, context );
			stream.endNode();
		}
		if (value.getOrganisationAuthority() != null) {
			stream.startNode( Attributes.organisationAuthority.name() );
			_organisationAuthority.toXml( value.getOrganisationAuthority(), stream, context );
			stream.endNode();
		}
		if (value.getOperand() != null) {
			stream.startNode( Attributes.operand.name() );
			_operand.toXml( value.getOperand(), stream, context );
			stream.endNode();
		}

	}

	/**
	 * Visits each child element in turn. It moves down into the element for attributeFromXml and
	 * back up afterwards, so the next hasMoreChildren check runs at this level. Elements may
	 * arrive in any order, and a repeated name calls its setter once per occurrence. An input with
	 * no child elements returns the freshly constructed object unchanged.
	 */
	@Override
	public FlightConditionElementChoice fromXml( final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {

		final FlightConditionElementChoice value = new FlightConditionElementChoice();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml( value, stream, context );
			stream.moveUp();
		}
		return value;

	}

	/**
	 * Maps the current element's name to an Attributes constant and hands the element to that
	 * property's marshaller. Whenever it returns, it returns true, since every constant has a case
	 * that sets result; in every other case it throws.
	 */
	protected boolean attributeFromXml( final FlightConditionElementChoice value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// For an unknown name, Enum.valueOf throws IllegalArgumentException before attribute
			// is assigned. The catch swallows that case, and the check after it reports the name
			// instead. For example, an element named speed leaves attribute null and ends in "No
			// attribute speed in class FlightConditionElementChoice".
			attribute = Enum.valueOf( Attributes.class, stream.getNodeName() );
			switch (attribute) {

			case airportHeliportCondition:
				value.setAirportHeliportCondition( (String) _airportHeliportCondition.fromXml( stream, context ) );
				result = true;
				break;

			case airportHeliportSetCondition:
				value.setAirportHeliportSetCondition( (String) _airportHeliportSetCondition.fromXml( stream, context ) );
				result = true;
				break;

			case airspaceCondition:
				value.setAirspaceCondition( (String) _airspaceCondition.fromXml( stream, context ) );
				result = true;
				break;

			case significantPointCondition:
				value.setSignificantPointCondition( (SignificantPoint) _significantPointCondition.fromXml( stream, context ) );
				result = true;
				break;

			case standardInstrumentDepartureCondition:
				value.setStandardInstrumentDepartureCondition( (String) _standardInstrumentDepartureCondition.fromXml( stream, context ) );
				result = true;
				break;

			case standardInstrumentArrivalCondition:
				value.setStandardInstrumentArrivalCondition( (String) _standardInstrumentArrivalCondition.fromXml( stream, context ) );
				result = true;
				break;

			case directFlightCondition:
				value.setDirectFlightCondition( (DirectFlight) _directFlightCondition.fromXml( stream, context ) );
				result = true;
				break;

			case aircraft:
				value.setAircraft( (AircraftCharacteristic) _aircraft.fromXml( stream, context ) );
				result = true;
				break;

			case flight:
				value.setFlight( (FlightCharacteristic) _flight.fromXml( stream, context ) );
				result = true;
				break;

			case borderCrossingObjectCondition:
				value.setBorderCrossingObjectCondition( (AirspaceBorderCrossingObject) _borderCrossingObjectCondition.fromXml( stream, context ) );
				result = true;
				break;

			case routePortionCondition:
				value.setRoutePortionCondition( (RoutePortion) _routePortionCondition.fromXml( stream, context ) );
				result = true;
				break;

			case organisationAuthority:
				value.setOrganisationAuthority( (String) _organisationAuthority.fromXml( stream, context ) );
				result = true;
				break;

			case operand:
				value.setOperand( (FlightConditionCombination) _operand.fromXml( stream, context ) );
				result = true;
				break;
			}
		} catch (final IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		if (!result)
			throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class FlightConditionElementChoice" );
		return result;
	}

	/**
	 * Constant names double as XML element names: toXml writes name() and attributeFromXml matches
	 * with the case-sensitive Enum.valueOf. Renaming a constant therefore changes the XML format.
	 */
	public enum Attributes { // NOSONAR

		airportHeliportCondition,

		airportHeliportSetCondition,

		airspaceCondition,

		significantPointCondition,

		standardInstrumentDepartureCondition,

		standardInstrumentArrivalCondition,

		directFlightCondition,

		aircraft,

		flight,

		borderCrossingObjectCondition,

		routePortionCondition,

		organisationAuthority,

		operand
	}

}
