/*
 * Abstract base for route state changes, holding the track and vertical-limit arrays that
 * EnRouteStateUpdate and TerminalProcedureRouteStateUpdate inherit. Each field is an array-wrapper
 * update object stored by reference. Nothing here checks that the complete track and its portions
 * agree with each other.
 */
package selveria.cfmu.cua.domain.env.update.rt;

import selveria.cfmu.cua.domain.env.update.EnvObjectStateUpdate;

/**
 * Domain value, written and read by AbstractRouteStateUpdateMarshaller.
 */
public abstract class AbstractRouteStateUpdate extends EnvObjectStateUpdate
{
    private RoutePointRefArrayUpdate completeTrack;
    /**
     * The down and up portions share one wrapper type in separate fields, so calling the wrong one
     * of the two setters compiles and silently mixes up the lists.
     */
    private AbstractTrackPortionArrayUpdate trackPortionsDown;
    private AbstractTrackPortionArrayUpdate trackPortionsUp;
    private VerticalLimitPortionArrayUpdate vlPortions;

    public RoutePointRefArrayUpdate getCompleteTrack()
    {
        return completeTrack;
    }

    public void setCompleteTrack(RoutePointRefArrayUpdate completeTrack)
    {
        this.completeTrack = completeTrack;
    }

    public AbstractTrackPortionArrayUpdate getTrackPortionsDown()
    {
        return trackPortionsDown;
    }

    public void setTrackPortionsDown(AbstractTrackPortionArrayUpdate trackPortionsDown)
    {
        this.trackPortionsDown = trackPortionsDown;
    }

    public AbstractTrackPortionArrayUpdate getTrackPortionsUp()
    {
        return trackPortionsUp;
    }

    public void setTrackPortionsUp(AbstractTrackPortionArrayUpdate trackPortionsUp)
    {
        this.trackPortionsUp = trackPortionsUp;
    }

    public VerticalLimitPortionArrayUpdate getVlPortions()
    {
        return vlPortions;
    }

    public void setVlPortions(VerticalLimitPortionArrayUpdate vlPortions)
    {
        this.vlPortions = vlPortions;
    }
}
