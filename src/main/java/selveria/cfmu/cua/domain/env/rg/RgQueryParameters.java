/*
 * Extends the common query parameters with an id pattern string and an enabled filter from the
 * restriction-enabled enum, both null until set.
 */
package selveria.cfmu.cua.domain.env.rg;

import selveria.cfmu.cua.domain.env.RestrictionEnabledType;
import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by RgQueryParametersMarshaller.
 */
public class RgQueryParameters extends QueryParameters
{
    private String idPattern;
    /**
     * When left null it carries no enabled value at all, distinct from every enum constant.
     */
    private RestrictionEnabledType enabled;

    public String getIdPattern()
    {
        return idPattern;
    }

    public void setIdPattern(String idPattern)
    {
        this.idPattern = idPattern;
    }

    public RestrictionEnabledType getEnabled()
    {
        return enabled;
    }

    public void setEnabled(RestrictionEnabledType enabled)
    {
        this.enabled = enabled;
    }
}
