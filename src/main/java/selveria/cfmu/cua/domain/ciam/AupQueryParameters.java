/*
 * Extends QueryParameters with three string filters, amcIdPattern, aupGroupId and
 * uupGroupIdContext, each null until set.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by AupQueryParametersMarshaller.
 */
public class AupQueryParameters extends QueryParameters
{
    /**
     * Stored as given; no pattern syntax is checked or compiled here, so a malformed pattern only
     * shows up where it is used.
     */
    private String amcIdPattern;
    private String aupGroupId;
    private String uupGroupIdContext;

    public String getAmcIdPattern()
    {
        return amcIdPattern;
    }

    public void setAmcIdPattern(String amcIdPattern)
    {
        this.amcIdPattern = amcIdPattern;
    }

    public String getAupGroupId()
    {
        return aupGroupId;
    }

    public void setAupGroupId(String aupGroupId)
    {
        this.aupGroupId = aupGroupId;
    }

    public String getUupGroupIdContext()
    {
        return uupGroupIdContext;
    }

    public void setUupGroupIdContext(String uupGroupIdContext)
    {
        this.uupGroupIdContext = uupGroupIdContext;
    }
}
