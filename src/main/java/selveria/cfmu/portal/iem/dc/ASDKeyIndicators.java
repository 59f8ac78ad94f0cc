/*
 * Collects flight counts, delay figures, two colour strings and a list of delay causes. Each
 * primitive field is an int, float or long with a ...Null flag that starts true and is cleared by
 * its setter, so the 0 or 0.0f returned for an unset field must be read together with its flag. No
 * value is computed from another: averageDelayPerFlight is stored rather than derived, and the
 * landed, airborne and expected counts are not checked against flightsTotal.
 */
package selveria.cfmu.portal.iem.dc;

import java.util.List;

/**
 * Domain value, written and read by ASDKeyIndicatorsMarshaller.
 */
public class ASDKeyIndicators
{
    private int flightsTotal;
    private boolean flightsTotalNull = true;
    private int flightsLanded;
    private boolean flightsLandedNull = true;
    private int flightsAirborne;
    private boolean flightsAirborneNull = true;
    private int flightsExpected;
    private boolean flightsExpectedNull = true;
    /**
     * A float keeps about seven significant digits, so very large cumulated values lose precision.
     * The enroute and airport delays further down use long instead.
     */
    private float cumulatedDelay;
    private boolean cumulatedDelayNull = true;
    /**
     * Example: cumulatedDelay 120 over flightsTotal 40 would give 3.0, but this class never does
     * that division. The caller must set the value, and it stays absent otherwise.
     */
    private float averageDelayPerFlight;
    private boolean averageDelayPerFlightNull = true;
    private String averageDelayPerFlightColour;
    /**
     * enrouteDelay and airportDelay are longs while cumulatedDelay is a float, and nothing here
     * checks that the two add up to it.
     */
    private long enrouteDelay;
    private boolean enrouteDelayNull = true;
    private long airportDelay;
    private boolean airportDelayNull = true;
    /**
     * A count only. Its colour below is a separate string with no Null flag, so null is that
     * string's only absent marker.
     */
    private int flightsDelayedByMoreThan30Minutes;
    private boolean flightsDelayedByMoreThan30MinutesNull = true;
    private String flightsDelayedByMoreThan30MinutesColour;
    /**
     * Stored and returned by reference. Null means not set, which differs from an empty list, and
     * element order is kept as given.
     */
    private List<ATFCMSituationCausedDelay> causes;

    public int getFlightsTotal()
    {
        return flightsTotal;
    }

    public boolean isFlightsTotalNull()
    {
        return flightsTotalNull;
    }

    public void setFlightsTotal(int flightsTotal)
    {
        this.flightsTotal = flightsTotal;
        flightsTotalNull = false;
    }

    public int getFlightsLanded()
    {
        return flightsLanded;
    }

    public boolean isFlightsLandedNull()
    {
        return flightsLandedNull;
    }

    public void setFlightsLanded(int flightsLanded)
    {
        this.flightsLanded = flightsLanded;
        flightsLandedNull = false;
    }

    public int getFlightsAirborne()
    {
        return flightsAirborne;
    }

    public boolean isFlightsAirborneNull()
    {
        return flightsAirborneNull;
    }

    public void setFlightsAirborne(int flightsAirborne)
    {
        this.flightsAirborne = flightsAirborne;
        flightsAirborneNull = false;
    }

    public int getFlightsExpected()
    {
        return flightsExpected;
    }

    public boolean isFlightsExpectedNull()
    {
        return flightsExpectedNull;
    }

    public void setFlightsExpected(int flightsExpected)
    {
        this.flightsExpected = flightsExpected;
        flightsExpectedNull = false;
    }

    public float getCumulatedDelay()
    {
        return cumulatedDelay;
    }

    public boolean isCumulatedDelayNull()
    {
        return cumulatedDelayNull;
    }

    public void setCumulatedDelay(float cumulatedDelay)
    {
        this.cumulatedDelay = cumulatedDelay;
        cumulatedDelayNull = false;
    }

    public float getAverageDelayPerFlight()
    {
        return averageDelayPerFlight;
    }

    public boolean isAverageDelayPerFlightNull()
    {
        return averageDelayPerFlightNull;
    }

    public void setAverageDelayPerFlight(float averageDelayPerFlight)
    {
        this.averageDelayPerFlight = averageDelayPerFlight;
        averageDelayPerFlightNull = false;
    }

    public String getAverageDelayPerFlightColour()
    {
        return averageDelayPerFlightColour;
    }

    public void setAverageDelayPerFlightColour(String averageDelayPerFlightColour)
    {
        this.averageDelayPerFlightColour = averageDelayPerFlightColour;
    }

    public long getEnrouteDelay()
    {
        return enrouteDelay;
    }

    public boolean isEnrouteDelayNull()
    {
        return enrouteDelayNull;
    }

    public void setEnrouteDelay(long enrouteDelay)
    {
        this.enrouteDelay = enrouteDelay;
        enrouteDelayNull = false;
    }

    public long getAirportDelay()
    {
        return airportDelay;
    }

    public boolean isAirportDelayNull()
    {
        return airportDelayNull;
    }

    public void setAirportDelay(long airportDelay)
    {
        this.airportDelay = airportDelay;
        airportDelayNull = false;
    }

    public int getFlightsDelayedByMoreThan30Minutes()
    {
        return flightsDelayedByMoreThan30Minutes;
    }

    public boolean isFlightsDelayedByMoreThan30MinutesNull()
    {
        return flightsDelayedByMoreThan30MinutesNull;
    }

    public void setFlightsDelayedByMoreThan30Minutes(int flightsDelayedByMoreThan30Minutes)
    {
        this.flightsDelayedByMoreThan30Minutes = flightsDelayedByMoreThan30Minutes;
        flightsDelayedByMoreThan30MinutesNull = false;
    }

    public String getFlightsDelayedByMoreThan30MinutesColour()
    {
        return flightsDelayedByMoreThan30MinutesColour;
    }

    public void setFlightsDelayedByMoreThan30MinutesColour(String flightsDelayedByMoreThan30MinutesColour)
    {
        this.flightsDelayedByMoreThan30MinutesColour = flightsDelayedByMoreThan30MinutesColour;
    }

    public List<ATFCMSituationCausedDelay> getCauses()
    {
        return causes;
    }

    public void setCauses(List<ATFCMSituationCausedDelay> causes)
    {
        this.causes = causes;
    }
}
