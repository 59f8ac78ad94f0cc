/*
 * Extends the airspace state update with an optional wrapper around an array of composed airspace
 * references; a null wrapper means the list is absent.
 */
package selveria.cfmu.cua.domain.env.update.as;

import selveria.cfmu.cua.domain.env.update.EnvObjectRefArrayUpdate;

/**
 * Domain value, written and read by CsStateUpdateMarshaller.
 */
public class CsStateUpdate extends AirspaceStateUpdate
{
    private EnvObjectRefArrayUpdate composedAirspaces;

    public EnvObjectRefArrayUpdate getComposedAirspaces()
    {
        return composedAirspaces;
    }

    public void setComposedAirspaces(EnvObjectRefArrayUpdate composedAirspaces)
    {
        this.composedAirspaces = composedAirspaces;
    }
}
