/*
 * Identifies a departure procedure by a point id string, an optional int version number and a
 * route indicator string.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by DepartureProcedureICAOIdMarshaller.
 */
public class DepartureProcedureICAOId
{
    private String pointId;
    private int versionNumber;
    /**
     * Starts true, so a version of 0 can be told from no version; setVersionNumber clears it, and
     * no member sets it back.
     */
    private boolean versionNumberNull = true;
    private String routeIndicator;

    public String getPointId()
    {
        return pointId;
    }

    public void setPointId(String pointId)
    {
        this.pointId = pointId;
    }

    public int getVersionNumber()
    {
        return versionNumber;
    }

    public boolean isVersionNumberNull()
    {
        return versionNumberNull;
    }

    public void setVersionNumber(int versionNumber)
    {
        this.versionNumber = versionNumber;
        versionNumberNull = false;
    }

    public String getRouteIndicator()
    {
        return routeIndicator;
    }

    public void setRouteIndicator(String routeIndicator)
    {
        this.routeIndicator = routeIndicator;
    }
}
