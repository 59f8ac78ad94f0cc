/*
 * Extends QueryParameters with three string patterns, for bid, name and point business id. Pattern
 * syntax and matching are not handled here. Each field is stored exactly as given and stays null
 * when unset, leaving any null handling to the code that reads it.
 */
package selveria.cfmu.cua.domain.env.ab;

import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by AbQueryParametersMarshaller.
 */
public class AbQueryParameters extends QueryParameters
{
    private String bidPattern;
    private String namePattern;
    private String pointBusinessIdPattern;

    public String getBidPattern()
    {
        return bidPattern;
    }

    public void setBidPattern(String bidPattern)
    {
        this.bidPattern = bidPattern;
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
