/*
 * State of a route environment object: its complete track as point references, the matching
 * route-segment UUIDs, restriction headers, track portions for each direction, vertical-limit
 * portions and an automatic DST change flag. Arrays are held by reference, with null meaning
 * unset. The boolean is paired with a presence flag so that false from getAutoDSTChangeEnabled can
 * be told apart from never set.
 */
package selveria.cfmu.cua.domain.env.rt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.EnvObjectState;

/**
 * Domain value, written and read by AbstractRouteStateMarshaller.
 */
public class AbstractRouteState extends EnvObjectState
{
    private RoutePointRef[] completeTrack;
    private String[] completeRouteSegmentUuids;
    private EnvObjectHeader[] restrictions;
    private AbstractTrackPortion[] trackPortionsDown;
    private AbstractTrackPortion[] trackPortionsUp;
    private boolean autoDSTChangeEnabled;
    /**
     * Starts true and is cleared by setAutoDSTChangeEnabled, so check it before trusting
     * getAutoDSTChangeEnabled, which returns false while unset.
     */
    private boolean autoDSTChangeEnabledNull = true;
    private VerticalLimitPortion[] vlPortions;

    public RoutePointRef[] getCompleteTrack()
    {
        return completeTrack;
    }

    /**
     * Stores the caller's array itself, so later edits to that array are visible through
     * getCompleteTrack.
     */
    public void setCompleteTrack(RoutePointRef[] completeTrack)
    {
        this.completeTrack = completeTrack;
    }

    public String[] getCompleteRouteSegmentUuids()
    {
        return completeRouteSegmentUuids;
    }

    public void setCompleteRouteSegmentUuids(String[] completeRouteSegmentUuids)
    {
        this.completeRouteSegmentUuids = completeRouteSegmentUuids;
    }

    public EnvObjectHeader[] getRestrictions()
    {
        return restrictions;
    }

    public void setRestrictions(EnvObjectHeader[] restrictions)
    {
        this.restrictions = restrictions;
    }

    public AbstractTrackPortion[] getTrackPortionsDown()
    {
        return trackPortionsDown;
    }

    public void setTrackPortionsDown(AbstractTrackPortion[] trackPortionsDown)
    {
        this.trackPortionsDown = trackPortionsDown;
    }

    public AbstractTrackPortion[] getTrackPortionsUp()
    {
        return trackPortionsUp;
    }

    public void setTrackPortionsUp(AbstractTrackPortion[] trackPortionsUp)
    {
        this.trackPortionsUp = trackPortionsUp;
    }

    public boolean getAutoDSTChangeEnabled()
    {
        return autoDSTChangeEnabled;
    }

    public boolean isAutoDSTChangeEnabledNull()
    {
        return autoDSTChangeEnabledNull;
    }

    public void setAutoDSTChangeEnabled(boolean autoDSTChangeEnabled)
    {
        this.autoDSTChangeEnabled = autoDSTChangeEnabled;
        autoDSTChangeEnabledNull = false;
    }

    public VerticalLimitPortion[] getVlPortions()
    {
        return vlPortions;
    }

    public void setVlPortions(VerticalLimitPortion[] vlPortions)
    {
        this.vlPortions = vlPortions;
    }
}
