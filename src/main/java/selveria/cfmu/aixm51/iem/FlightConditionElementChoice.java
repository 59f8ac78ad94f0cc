/*
 * Holds one flight condition as a set of alternative fields: references to airports, airport sets,
 * airspaces and procedures kept as strings, and typed objects for a significant point, a direct
 * flight, aircraft and flight characteristics, a border crossing, a route portion and a nested
 * combination. All thirteen fields start null and each setter writes only its own field, so the
 * class does not itself keep just one filled; readers find the condition by testing fields for
 * non-null.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by FlightConditionElementChoiceMarshaller.
 */
public final class FlightConditionElementChoice
{
    /**
     * This and the other five String fields hold references as text, not resolved objects, stored
     * exactly as passed.
     */
    private String airportHeliportCondition;
    private String airportHeliportSetCondition;
    private String airspaceCondition;
    /**
     * Same SignificantPoint type used for departure legs and direct flight segments.
     */
    private SignificantPoint significantPointCondition;
    private String standardInstrumentDepartureCondition;
    private String standardInstrumentArrivalCondition;
    /**
     * Typed by the abstract DirectFlight, so it can hold a DirectFlightClass with a distance or a
     * DirectFlightSegment with two points; callers tell them apart with instanceof.
     */
    private DirectFlight directFlightCondition;
    private AircraftCharacteristic aircraft;
    /**
     * The FlightCharacteristic type that ConditionCombination keeps in a list appears here as a
     * single value.
     */
    private FlightCharacteristic flight;
    private AirspaceBorderCrossingObject borderCrossingObjectCondition;
    private RoutePortion routePortionCondition;
    private String organisationAuthority;
    /**
     * Points back to FlightConditionCombination, whose elements hold choices again, so conditions
     * nest to any depth; code walking them recurses through this field.
     */
    private FlightConditionCombination operand;

    public String getAirportHeliportCondition()
    {
        return airportHeliportCondition;
    }

    public void setAirportHeliportCondition(String airportHeliportCondition)
    {
        this.airportHeliportCondition = airportHeliportCondition;
    }

    public String getAirportHeliportSetCondition()
    {
        return airportHeliportSetCondition;
    }

    public void setAirportHeliportSetCondition(String airportHeliportSetCondition)
    {
        this.airportHeliportSetCondition = airportHeliportSetCondition;
    }

    public String getAirspaceCondition()
    {
        return airspaceCondition;
    }

    public void setAirspaceCondition(String airspaceCondition)
    {
        this.airspaceCondition = airspaceCondition;
    }

    public SignificantPoint getSignificantPointCondition()
    {
        return significantPointCondition;
    }

    public void setSignificantPointCondition(SignificantPoint significantPointCondition)
    {
        this.significantPointCondition = significantPointCondition;
    }

    public String getStandardInstrumentDepartureCondition()
    {
        return standardInstrumentDepartureCondition;
    }

    public void setStandardInstrumentDepartureCondition(String standardInstrumentDepartureCondition)
    {
        this.standardInstrumentDepartureCondition = standardInstrumentDepartureCondition;
    }

    public String getStandardInstrumentArrivalCondition()
    {
        return standardInstrumentArrivalCondition;
    }

    public void setStandardInstrumentArrivalCondition(String standardInstrumentArrivalCondition)
    {
        this.standardInstrumentArrivalCondition = standardInstrumentArrivalCondition;
    }

    public DirectFlight getDirectFlightCondition()
    {
        return directFlightCondition;
    }

    public void setDirectFlightCondition(DirectFlight directFlightCondition)
    {
        this.directFlightCondition = directFlightCondition;
    }

    public AircraftCharacteristic getAircraft()
    {
        return aircraft;
    }

    public void setAircraft(AircraftCharacteristic aircraft)
    {
        this.aircraft = aircraft;
    }

    public FlightCharacteristic getFlight()
    {
        return flight;
    }

    public void setFlight(FlightCharacteristic flight)
    {
        this.flight = flight;
    }

    public AirspaceBorderCrossingObject getBorderCrossingObjectCondition()
    {
        return borderCrossingObjectCondition;
    }

    public void setBorderCrossingObjectCondition(AirspaceBorderCrossingObject borderCrossingObjectCondition)
    {
        this.borderCrossingObjectCondition = borderCrossingObjectCondition;
    }

    public RoutePortion getRoutePortionCondition()
    {
        return routePortionCondition;
    }

    public void setRoutePortionCondition(RoutePortion routePortionCondition)
    {
        this.routePortionCondition = routePortionCondition;
    }

    public String getOrganisationAuthority()
    {
        return organisationAuthority;
    }

    public void setOrganisationAuthority(String organisationAuthority)
    {
        this.organisationAuthority = organisationAuthority;
    }

    public FlightConditionCombination getOperand()
    {
        return operand;
    }

    public void setOperand(FlightConditionCombination operand)
    {
        this.operand = operand;
    }
}
