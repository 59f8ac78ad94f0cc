/*
 * Describes one warning with an id, a creation time, a message and an operator name. All four are
 * references that are null until set, and each setter stores its argument without checking it.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by AoroWarningMarshaller.
 */
public class AoroWarning
{
    private String aoroId;
    /**
     * A DateTime from the shared domain package, kept by reference rather than copied.
     */
    private DateTime creationDateTime;
    private String message;
    private String operatorName;

    public String getAoroId()
    {
        return aoroId;
    }

    public void setAoroId(String aoroId)
    {
        this.aoroId = aoroId;
    }

    public DateTime getCreationDateTime()
    {
        return creationDateTime;
    }

    public void setCreationDateTime(DateTime creationDateTime)
    {
        this.creationDateTime = creationDateTime;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getOperatorName()
    {
        return operatorName;
    }

    /**
     * Any string is accepted, including null or an empty one.
     */
    public void setOperatorName(String operatorName)
    {
        this.operatorName = operatorName;
    }
}
