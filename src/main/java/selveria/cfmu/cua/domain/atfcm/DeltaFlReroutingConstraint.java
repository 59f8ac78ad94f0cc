/*
 * ReroutingConstraint holding a point id and a DeltaFL; both start null and are stored without
 * checks.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DeltaFlReroutingConstraintMarshaller.
 */
public class DeltaFlReroutingConstraint extends ReroutingConstraint
{
    private String pointId;
    /**
     * Kept by reference, so changes to the DeltaFL after setting it show up here.
     */
    private DeltaFL deltaFlightLevel;

    public String getPointId()
    {
        return pointId;
    }

    public void setPointId(String pointId)
    {
        this.pointId = pointId;
    }

    public DeltaFL getDeltaFlightLevel()
    {
        return deltaFlightLevel;
    }

    public void setDeltaFlightLevel(DeltaFL deltaFlightLevel)
    {
        this.deltaFlightLevel = deltaFlightLevel;
    }
}
