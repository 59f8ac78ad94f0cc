/*
 * Adds two string patterns, businessIdPattern and namesPattern, to the inherited QueryParameters.
 * Each starts null, and the setters store whatever string is given, null or empty included,
 * without parsing it.
 */
package selveria.cfmu.cua.domain.env.vs;

import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by VsQueryParametersMarshaller.
 */
public class VsQueryParameters extends QueryParameters
{
    private String businessIdPattern;
    private String namesPattern;

    public String getBusinessIdPattern()
    {
        return businessIdPattern;
    }

    public void setBusinessIdPattern(String businessIdPattern)
    {
        this.businessIdPattern = businessIdPattern;
    }

    public String getNamesPattern()
    {
        return namesPattern;
    }

    public void setNamesPattern(String namesPattern)
    {
        this.namesPattern = namesPattern;
    }
}
