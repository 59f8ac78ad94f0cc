/*
 * Adds two optional strings to the inherited reference period: an id pattern and a flow location
 * element id. Both start null and are stored without parsing, so the pattern syntax is left to
 * whatever reads it.
 */
package selveria.cfmu.cua.domain.env.fw;

import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by FwQueryParametersMarshaller.
 */
public class FwQueryParameters extends QueryParameters
{
    private String idPattern;
    private String flowLocationElementId;

    public String getIdPattern()
    {
        return idPattern;
    }

    public void setIdPattern(String idPattern)
    {
        this.idPattern = idPattern;
    }

    public String getFlowLocationElementId()
    {
        return flowLocationElementId;
    }

    public void setFlowLocationElementId(String flowLocationElementId)
    {
        this.flowLocationElementId = flowLocationElementId;
    }
}
