/*
 * Adds a direction value to the route state inherited from AbstractRouteState; the field starts
 * null and is stored as given by its accessor pair.
 */
package selveria.cfmu.cua.domain.env.oc;

import selveria.cfmu.cua.domain.env.OtsDirection;
import selveria.cfmu.cua.domain.env.rt.AbstractRouteState;

/**
 * Domain value, written and read by OCStateMarshaller.
 */
public class OCState extends AbstractRouteState
{
    private OtsDirection otsDirection;

    public OtsDirection getOtsDirection()
    {
        return otsDirection;
    }

    public void setOtsDirection(OtsDirection otsDirection)
    {
        this.otsDirection = otsDirection;
    }
}
