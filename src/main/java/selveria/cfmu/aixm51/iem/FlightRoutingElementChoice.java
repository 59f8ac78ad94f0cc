/*
 * Groups seven alternative routing targets: three held as strings and four as nested objects, each
 * with its own getter and setter. Unlike LocationChoice it keeps no discriminant, so nothing here
 * records which alternative is meant. Setting one field leaves the others as they were, so any mix
 * of them can be non-null at the same time.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by FlightRoutingElementChoiceMarshaller.
 */
public final class FlightRoutingElementChoice
{
    /**
     * Every field starts null and no setter clears another, so keeping exactly one non-null is
     * left to whoever fills the object.
     */
    private String airportHeliportElement;
    private String airspaceElement;
    /**
     * The point, route portion and direct flight alternatives are stored by reference, not copied,
     * so later changes to the passed object show through the getters.
     */
    private SignificantPoint pointElement;
    private String standardInstrumentDepartureElement;
    private String standardInstrumentArrivalElement;
    private RoutePortion routePortionElement;
    private DirectFlightSegment directFlightElement;

    public String getAirportHeliportElement()
    {
        return airportHeliportElement;
    }

    public void setAirportHeliportElement(String airportHeliportElement)
    {
        this.airportHeliportElement = airportHeliportElement;
    }

    public String getAirspaceElement()
    {
        return airspaceElement;
    }

    public void setAirspaceElement(String airspaceElement)
    {
        this.airspaceElement = airspaceElement;
    }

    public SignificantPoint getPointElement()
    {
        return pointElement;
    }

    public void setPointElement(SignificantPoint pointElement)
    {
        this.pointElement = pointElement;
    }

    public String getStandardInstrumentDepartureElement()
    {
        return standardInstrumentDepartureElement;
    }

    public void setStandardInstrumentDepartureElement(String standardInstrumentDepartureElement)
    {
        this.standardInstrumentDepartureElement = standardInstrumentDepartureElement;
    }

    public String getStandardInstrumentArrivalElement()
    {
        return standardInstrumentArrivalElement;
    }

    public void setStandardInstrumentArrivalElement(String standardInstrumentArrivalElement)
    {
        this.standardInstrumentArrivalElement = standardInstrumentArrivalElement;
    }

    public RoutePortion getRoutePortionElement()
    {
        return routePortionElement;
    }

    public void setRoutePortionElement(RoutePortion routePortionElement)
    {
        this.routePortionElement = routePortionElement;
    }

    public DirectFlightSegment getDirectFlightElement()
    {
        return directFlightElement;
    }

    public void setDirectFlightElement(DirectFlightSegment directFlightElement)
    {
        this.directFlightElement = directFlightElement;
    }
}
