/*
 * Describes one point in an archived flight profile: the time over it, covered distance,
 * associated route, visibility, flight level, point element identifier and a flight model
 * comparison. Only the covered distance is a primitive. It is paired with a flag that is true
 * until its setter runs, while every other field uses null for absence.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by ArchivedPointProfileElementForAruMarshaller.
 */
public class ArchivedPointProfileElementForAru
{
    private DateAndHms timeOver;
    private int coveredDistance;
    /**
     * Lets a covered distance of 0 be told apart from no distance supplied. A new object reports 0
     * with this flag true.
     */
    private boolean coveredDistanceNull = true;
    /**
     * Declared as the abstract type, so it can hold any subclass, such as the arrival or departure
     * procedure variants, each carrying a differently typed id.
     */
    private ArchivedPointProfileRouteId associatedRoute;
    private StatusYesNo visible;
    private LocationFlightLevel locationFlightLevel;
    private PpElementId ppElement;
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
        // Once cleared, the flag cannot be restored, so reusing an instance for a point without a
        // distance would misreport that distance as present.
        coveredDistanceNull = false;
    }

    public ArchivedPointProfileRouteId getAssociatedRoute()
    {
        return associatedRoute;
    }

    public void setAssociatedRoute(ArchivedPointProfileRouteId associatedRoute)
    {
        this.associatedRoute = associatedRoute;
    }

    public StatusYesNo getVisible()
    {
        return visible;
    }

    public void setVisible(StatusYesNo visible)
    {
        this.visible = visible;
    }

    public LocationFlightLevel getLocationFlightLevel()
    {
        return locationFlightLevel;
    }

    public void setLocationFlightLevel(LocationFlightLevel locationFlightLevel)
    {
        this.locationFlightLevel = locationFlightLevel;
    }

    public PpElementId getPpElement()
    {
        return ppElement;
    }

    public void setPpElement(PpElementId ppElement)
    {
        this.ppElement = ppElement;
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
