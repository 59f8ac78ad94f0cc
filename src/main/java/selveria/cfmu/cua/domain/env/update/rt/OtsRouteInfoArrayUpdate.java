/*
 * Wraps an OtsRouteInfo array as one update value; the getter returns the stored array itself, not
 * a copy.
 */
package selveria.cfmu.cua.domain.env.update.rt;

import selveria.cfmu.cua.domain.env.rt.OtsRouteInfo;

/**
 * Domain value, written and read by OtsRouteInfoArrayUpdateMarshaller.
 */
public class OtsRouteInfoArrayUpdate
{
    private OtsRouteInfo[] value;

    public OtsRouteInfo[] getValue()
    {
        return value;
    }

    public void setValue(OtsRouteInfo[] value)
    {
        this.value = value;
    }
}
