/*
 * Mutable bean that adds an array of composed-airspace headers to AirspaceState; the subclasses in
 * this package build on it.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by ComposedAirspaceStateMarshaller.
 */
public class ComposedAirspaceState extends AirspaceState
{
    /**
     * Held by reference, so null and an empty array stay distinct.
     */
    private EnvObjectHeader[] composedAirspaces;

    public EnvObjectHeader[] getComposedAirspaces()
    {
        return composedAirspaces;
    }

    public void setComposedAirspaces(EnvObjectHeader[] composedAirspaces)
    {
        this.composedAirspaces = composedAirspaces;
    }
}
