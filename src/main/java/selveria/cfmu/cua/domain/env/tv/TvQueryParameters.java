/*
 * Extends the inherited query parameters with traffic volume filters: id and name patterns, a flow
 * business id, a category and an optional auto-DST flag. The string filters use null for absent,
 * while the boolean needs a separate flag because a primitive cannot be null.
 */
package selveria.cfmu.cua.domain.env.tv;

import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by TvQueryParametersMarshaller.
 */
public class TvQueryParameters extends QueryParameters
{
    private String idPattern;
    private String namePattern;
    private String flowBusinessId;
    private String category;
    private boolean onlyAutoDstFlagged;
    /**
     * True until setOnlyAutoDstFlagged runs, whatever value is passed; no member returns it to the
     * unset state.
     */
    private boolean onlyAutoDstFlaggedNull = true;

    public String getIdPattern()
    {
        return idPattern;
    }

    public void setIdPattern(String idPattern)
    {
        this.idPattern = idPattern;
    }

    public String getNamePattern()
    {
        return namePattern;
    }

    public void setNamePattern(String namePattern)
    {
        this.namePattern = namePattern;
    }

    public String getFlowBusinessId()
    {
        return flowBusinessId;
    }

    public void setFlowBusinessId(String flowBusinessId)
    {
        this.flowBusinessId = flowBusinessId;
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    /**
     * The result means nothing on its own while the null flag is still true.
     */
    public boolean getOnlyAutoDstFlagged()
    {
        return onlyAutoDstFlagged;
    }

    public boolean isOnlyAutoDstFlaggedNull()
    {
        return onlyAutoDstFlaggedNull;
    }

    public void setOnlyAutoDstFlagged(boolean onlyAutoDstFlagged)
    {
        this.onlyAutoDstFlagged = onlyAutoDstFlagged;
        onlyAutoDstFlaggedNull = false;
    }
}
