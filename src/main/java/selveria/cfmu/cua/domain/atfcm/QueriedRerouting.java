/*
 * Mutable holder for a queried rerouting: two String fields, applied rerouting and rerouting
 * measure, plus a ReroutingMeasureMode, a ReroutingTv and a StdRouteId, each read and written
 * through its own getter and setter with no validation or cross-field checks.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by QueriedReroutingMarshaller.
 */
public class QueriedRerouting
{
    private String appliedRerouting;
    private ReroutingMeasureMode reroutingMeasureMode;
    private ReroutingTv reroutingTv;
    /**
     * The field and its accessors are spelled stdRroute, so any code or mapping that reaches this
     * property by name must use that exact spelling.
     */
    private StdRouteId stdRroute;
    private String reroutingMeasure;

    public String getAppliedRerouting()
    {
        return appliedRerouting;
    }

    public void setAppliedRerouting(String appliedRerouting)
    {
        this.appliedRerouting = appliedRerouting;
    }

    public ReroutingMeasureMode getReroutingMeasureMode()
    {
        return reroutingMeasureMode;
    }

    public void setReroutingMeasureMode(ReroutingMeasureMode reroutingMeasureMode)
    {
        this.reroutingMeasureMode = reroutingMeasureMode;
    }

    public ReroutingTv getReroutingTv()
    {
        return reroutingTv;
    }

    public void setReroutingTv(ReroutingTv reroutingTv)
    {
        this.reroutingTv = reroutingTv;
    }

    public StdRouteId getStdRroute()
    {
        return stdRroute;
    }

    public void setStdRroute(StdRouteId stdRroute)
    {
        this.stdRroute = stdRroute;
    }

    public String getReroutingMeasure()
    {
        return reroutingMeasure;
    }

    public void setReroutingMeasure(String reroutingMeasure)
    {
        this.reroutingMeasure = reroutingMeasure;
    }
}
