/*
 * Query parameters that add a single reference time to those inherited from QueryParameters, held
 * without any checks.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by AsCompositionQueryParametersMarshaller.
 */
public class AsCompositionQueryParameters extends QueryParameters
{
    /**
     * Stays null until setReferenceTime is called; no default time is filled in.
     */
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
