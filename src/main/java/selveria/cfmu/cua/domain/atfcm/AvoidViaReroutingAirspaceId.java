/*
 * Pairs an airspace identifier with an avoid-rerouting airspace kind, and serves as the AIRSPACE
 * branch of AvoidOrViaReroutingConstraint. Both fields start null and the setters assign them
 * unchecked.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AvoidViaReroutingAirspaceIdMarshaller.
 */
public class AvoidViaReroutingAirspaceId
{
    private String airspaceId;
    private AvoidReroutingAirspaceKind avoidReroutingAirspaceKind;

    public String getAirspaceId()
    {
        return airspaceId;
    }

    public void setAirspaceId(String airspaceId)
    {
        this.airspaceId = airspaceId;
    }

    public AvoidReroutingAirspaceKind getAvoidReroutingAirspaceKind()
    {
        return avoidReroutingAirspaceKind;
    }

    public void setAvoidReroutingAirspaceKind(AvoidReroutingAirspaceKind avoidReroutingAirspaceKind)
    {
        this.avoidReroutingAirspaceKind = avoidReroutingAirspaceKind;
    }
}
