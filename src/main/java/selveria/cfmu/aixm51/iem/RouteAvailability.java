/*
 * Extends Availability with a direction, a status code, a list of AirspaceLayer levels, a
 * conditional route type, host airspaces as strings and an optional boolean. The boolean uses the
 * same primitive-plus-null-marker pattern as the integer fields elsewhere in this package.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by RouteAvailabilityMarshaller.
 */
public final class RouteAvailability extends Availability
{
    private CodeDirectionType direction;
    private CodeRouteAvailabilityType status;
    private List<AirspaceLayer> levels;
    private CodeConditionalRouteType conditionalRouteType;
    private List<String> hostAirspaces;
    /**
     * getIsP3 returns false both when the value was set to false and when it was never set; only
     * isIsP3Null tells these two cases apart.
     */
    private boolean isP3;
    /**
     * Starts true, and only setIsP3 clears it; no method here sets it back.
     */
    private boolean isP3Null = true;

    public CodeDirectionType getDirection()
    {
        return direction;
    }

    public void setDirection(CodeDirectionType direction)
    {
        this.direction = direction;
    }

    public CodeRouteAvailabilityType getStatus()
    {
        return status;
    }

    public void setStatus(CodeRouteAvailabilityType status)
    {
        this.status = status;
    }

    public List<AirspaceLayer> getLevels()
    {
        return levels;
    }

    public void setLevels(List<AirspaceLayer> levels)
    {
        this.levels = levels;
    }

    public CodeConditionalRouteType getConditionalRouteType()
    {
        return conditionalRouteType;
    }

    public void setConditionalRouteType(CodeConditionalRouteType conditionalRouteType)
    {
        this.conditionalRouteType = conditionalRouteType;
    }

    public List<String> getHostAirspaces()
    {
        return hostAirspaces;
    }

    public void setHostAirspaces(List<String> hostAirspaces)
    {
        this.hostAirspaces = hostAirspaces;
    }

    public boolean getIsP3()
    {
        return isP3;
    }

    public boolean isIsP3Null()
    {
        return isP3Null;
    }

    public void setIsP3(boolean isP3)
    {
        this.isP3 = isP3;
        isP3Null = false;
    }
}
