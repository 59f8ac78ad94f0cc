/*
 * A Route subclass, so it carries a route type plus TemporalObject's uid, bid and validity period.
 * It describes a non-OTS route by its complete track of references, per-direction track portions,
 * CDR update portions and an initial approach fix.
 */
package selveria.cfmu.cua.domain.env.map;

/**
 * Domain value, written and read by NonOtsRouteMarshaller.
 */
public class NonOtsRoute extends Route
{
    private EnvObjectRef[] completeTrack;
    /**
     * Down and up portions are separate arrays of the same RouteTrackPortion type, so an entry's
     * direction is known only from the array it sits in.
     */
    private RouteTrackPortion[] portionsDown;
    private RouteTrackPortion[] portionsUp;
    /**
     * Holds RouteCdrUpdate entries, not RouteTrackPortion, despite the shorter name.
     */
    private RouteCdrUpdate[] portions;
    private EnvObjectRef initialApproachFix;

    public EnvObjectRef[] getCompleteTrack()
    {
        return completeTrack;
    }

    public void setCompleteTrack(EnvObjectRef[] completeTrack)
    {
        this.completeTrack = completeTrack;
    }

    public RouteTrackPortion[] getPortionsDown()
    {
        return portionsDown;
    }

    public void setPortionsDown(RouteTrackPortion[] portionsDown)
    {
        this.portionsDown = portionsDown;
    }

    public RouteTrackPortion[] getPortionsUp()
    {
        return portionsUp;
    }

    public void setPortionsUp(RouteTrackPortion[] portionsUp)
    {
        this.portionsUp = portionsUp;
    }

    public RouteCdrUpdate[] getPortions()
    {
        return portions;
    }

    public void setPortions(RouteCdrUpdate[] portions)
    {
        this.portions = portions;
    }

    public EnvObjectRef getInitialApproachFix()
    {
        return initialApproachFix;
    }

    public void setInitialApproachFix(EnvObjectRef initialApproachFix)
    {
        this.initialApproachFix = initialApproachFix;
    }
}
