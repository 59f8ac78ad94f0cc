/*
 * A Route subclass for OTS routes that adds an OTS direction and an array of track activations.
 * Each activation carries its own periods and its own complete track.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.cua.domain.env.OtsDirection;

/**
 * Domain value, written and read by OtsRouteMarshaller.
 */
public class OtsRoute extends Route
{
    private OtsDirection otsDirection;
    private RouteTrackActivation[] activations;

    public OtsDirection getOtsDirection()
    {
        return otsDirection;
    }

    public void setOtsDirection(OtsDirection otsDirection)
    {
        this.otsDirection = otsDirection;
    }

    public RouteTrackActivation[] getActivations()
    {
        return activations;
    }

    public void setActivations(RouteTrackActivation[] activations)
    {
        this.activations = activations;
    }
}
