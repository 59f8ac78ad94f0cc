/*
 * Extends FeatureTimeSlice with a route id and a list of tracks, where each track is itself an
 * ordered list of EnRouteSegmentPoint. The outer and inner lists are stored by reference, so both
 * an empty outer list and one holding empty tracks are possible states.
 */
package selveria.cfmu.adr.iem.castar;

import java.util.List;
import selveria.cfmu.aixm51.iem.EnRouteSegmentPoint;
import selveria.cfmu.aixm51.iem.FeatureTimeSlice;

/**
 * Domain value, written and read by RouteNasProjectionMarshaller.
 */
public final class RouteNasProjection extends FeatureTimeSlice
{
    private String routeId;
    private List<List<EnRouteSegmentPoint>> nasTracks;

    public String getRouteId()
    {
        return routeId;
    }

    public void setRouteId(String routeId)
    {
        this.routeId = routeId;
    }

    public List<List<EnRouteSegmentPoint>> getNasTracks()
    {
        return nasTracks;
    }

    public void setNasTracks(List<List<EnRouteSegmentPoint>> nasTracks)
    {
        this.nasTracks = nasTracks;
    }
}
