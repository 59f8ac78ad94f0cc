/*
 * Records one element: a time over, a latitude and longitude, a covered distance, an fl, a
 * restriction id, an event, and flight-plan-processing and flight-model-comparison values.
 * coveredDistance and fl are ints with null flags that start true and are cleared only by their
 * setters. Every other field is a nullable reference. No setter validates or relates fields, so a
 * position can be stored without a time, or a time without a position.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;

/**
 * Domain value, written and read by RestrictionProfileElementMarshaller.
 */
public class RestrictionProfileElement
{
    private DateAndHms timeOver;
    private int coveredDistance;
    /**
     * Until setCoveredDistance runs this stays true and getCoveredDistance returns 0, which must
     * not be taken as a real distance.
     */
    private boolean coveredDistanceNull = true;
    private FlightPlanProcessing flightPlanProcessing;
    /**
     * The lower-case i in the name carries through to getRestrictionid and setRestrictionid, which
     * callers must use as spelled.
     */
    private String restrictionid;
    private Event event;
    private Latitude latitude;
    private Longitude longitude;
    private int fl;
    /**
     * Follows the same pattern as coveredDistanceNull: setFl(0) gives isFlNull() false with
     * getFl() 0.
     */
    private boolean flNull = true;
    private FlightModelComparison flightModelComparison;

    public DateAndHms getTimeOver()
    {
        return timeOver;
    }

    public void setTimeOver(DateAndHms timeOver)
    {
        this.timeOver = timeOver;
    }

    public int getCoveredDistance()
    {
        return coveredDistance;
    }

    public boolean isCoveredDistanceNull()
    {
        return coveredDistanceNull;
    }

    public void setCoveredDistance(int coveredDistance)
    {
        this.coveredDistance = coveredDistance;
        coveredDistanceNull = false;
    }

    public FlightPlanProcessing getFlightPlanProcessing()
    {
        return flightPlanProcessing;
    }

    public void setFlightPlanProcessing(FlightPlanProcessing flightPlanProcessing)
    {
        this.flightPlanProcessing = flightPlanProcessing;
    }

    public String getRestrictionid()
    {
        return restrictionid;
    }

    public void setRestrictionid(String restrictionid)
    {
        this.restrictionid = restrictionid;
    }

    public Event getEvent()
    {
        return event;
    }

    public void setEvent(Event event)
    {
        this.event = event;
    }

    public Latitude getLatitude()
    {
        return latitude;
    }

    public void setLatitude(Latitude latitude)
    {
        this.latitude = latitude;
    }

    public Longitude getLongitude()
    {
        return longitude;
    }

    public void setLongitude(Longitude longitude)
    {
        this.longitude = longitude;
    }

    public int getFl()
    {
        return fl;
    }

    public boolean isFlNull()
    {
        return flNull;
    }

    public void setFl(int fl)
    {
        this.fl = fl;
        flNull = false;
    }

    public FlightModelComparison getFlightModelComparison()
    {
        return flightModelComparison;
    }

    public void setFlightModelComparison(FlightModelComparison flightModelComparison)
    {
        this.flightModelComparison = flightModelComparison;
    }
}
