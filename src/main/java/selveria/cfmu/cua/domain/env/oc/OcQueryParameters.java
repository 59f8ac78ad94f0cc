/*
 * Extends QueryParameters with a pattern string for identifiers and an array of point identifiers,
 * both null until set and stored without validation.
 */
package selveria.cfmu.cua.domain.env.oc;

import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by OcQueryParametersMarshaller.
 */
public class OcQueryParameters extends QueryParameters
{
    private String cfmuIdPattern;
    /**
     * Kept as the caller's array instance rather than a copy.
     */
    private String[] pointIds;

    public String getCfmuIdPattern()
    {
        return cfmuIdPattern;
    }

    public void setCfmuIdPattern(String cfmuIdPattern)
    {
        this.cfmuIdPattern = cfmuIdPattern;
    }

    public String[] getPointIds()
    {
        return pointIds;
    }

    public void setPointIds(String[] pointIds)
    {
        this.pointIds = pointIds;
    }
}
