/*
 * Extends QueryParameters with a single business identifier string, which stays null until
 * setBusinessId runs and is stored without validation.
 */
package selveria.cfmu.cua.domain.env.oc;

import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by OcRetrieveFLQueryParametersMarshaller.
 */
public class OcRetrieveFLQueryParameters extends QueryParameters
{
    private String businessId;

    public String getBusinessId()
    {
        return businessId;
    }

    public void setBusinessId(String businessId)
    {
        this.businessId = businessId;
    }
}
