/*
 * Refers to a standard route id together with a validTo date-time. Both start null, and neither
 * setter checks its argument.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by ReroutingReferenceMarshaller.
 */
public class ReroutingReference
{
    private StdRouteId stdRouteId;
    private DateTime validTo;

    public StdRouteId getStdRouteId()
    {
        return stdRouteId;
    }

    public void setStdRouteId(StdRouteId stdRouteId)
    {
        this.stdRouteId = stdRouteId;
    }

    public DateTime getValidTo()
    {
        return validTo;
    }

    public void setValidTo(DateTime validTo)
    {
        this.validTo = validTo;
    }
}
