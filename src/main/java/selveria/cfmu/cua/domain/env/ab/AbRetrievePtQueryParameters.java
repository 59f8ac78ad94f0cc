/*
 * Extends QueryParameters much like AbQueryParameters, but takes a businessId string where that
 * class takes a bidPattern; namePattern and pointBusinessIdPattern appear in both. The fields are
 * plain strings, null until set, with no parsing or validation here.
 */
package selveria.cfmu.cua.domain.env.ab;

import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by AbRetrievePtQueryParametersMarshaller.
 */
public class AbRetrievePtQueryParameters extends QueryParameters
{
    private String businessId;
    private String namePattern;
    private String pointBusinessIdPattern;

    public String getBusinessId()
    {
        return businessId;
    }

    public void setBusinessId(String businessId)
    {
        this.businessId = businessId;
    }

    public String getNamePattern()
    {
        return namePattern;
    }

    public void setNamePattern(String namePattern)
    {
        this.namePattern = namePattern;
    }

    public String getPointBusinessIdPattern()
    {
        return pointBusinessIdPattern;
    }

    public void setPointBusinessIdPattern(String pointBusinessIdPattern)
    {
        this.pointBusinessIdPattern = pointBusinessIdPattern;
    }
}
