/*
 * Describes a route reference location by from and to point ids plus a bothDirections flag, on top
 * of the inherited location id and regulation id.
 */
package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by DailyPlanRouteReferenceLocationMarshaller.
 */
public class DailyPlanRouteReferenceLocation extends DailyPlanReferenceLocation
{
    private EnvReferenceLocationId fromPtId;
    private EnvReferenceLocationId toPtId;
    private boolean bothDirections;
    /**
     * Starts true and only setBothDirections clears it, so readers can tell an unset flag from an
     * explicit false; no method sets it back to true.
     */
    private boolean bothDirectionsNull = true;

    public EnvReferenceLocationId getFromPtId()
    {
        return fromPtId;
    }

    public void setFromPtId(EnvReferenceLocationId fromPtId)
    {
        this.fromPtId = fromPtId;
    }

    public EnvReferenceLocationId getToPtId()
    {
        return toPtId;
    }

    public void setToPtId(EnvReferenceLocationId toPtId)
    {
        this.toPtId = toPtId;
    }

    public boolean getBothDirections()
    {
        return bothDirections;
    }

    public boolean isBothDirectionsNull()
    {
        return bothDirectionsNull;
    }

    public void setBothDirections(boolean bothDirections)
    {
        this.bothDirections = bothDirections;
        bothDirectionsNull = false;
    }
}
