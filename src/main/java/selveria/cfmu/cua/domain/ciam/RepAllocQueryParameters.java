/*
 * Adds a single UnitHeader filter to QueryParameters; it stays null until setAmcId is called and
 * is read back unchanged.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by RepAllocQueryParametersMarshaller.
 */
public class RepAllocQueryParameters extends QueryParameters
{
    private UnitHeader amcId;

    public UnitHeader getAmcId()
    {
        return amcId;
    }

    public void setAmcId(UnitHeader amcId)
    {
        this.amcId = amcId;
    }
}
