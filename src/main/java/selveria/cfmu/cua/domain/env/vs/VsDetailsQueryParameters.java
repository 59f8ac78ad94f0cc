/*
 * Adds one DateTime reference time to the inherited QueryParameters; it stays null until
 * setReferenceTime, and the accessors neither copy nor check it.
 */
package selveria.cfmu.cua.domain.env.vs;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by VsDetailsQueryParametersMarshaller.
 */
public class VsDetailsQueryParameters extends QueryParameters
{
    private DateTime referenceTime;

    public DateTime getReferenceTime()
    {
        return referenceTime;
    }

    public void setReferenceTime(DateTime referenceTime)
    {
        this.referenceTime = referenceTime;
    }
}
