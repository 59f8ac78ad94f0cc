/*
 * Holds a reply that carries an error status, a modification timestamp and an optional integer
 * plan id. The id has its own flag so that an unset id can be told apart from an id of zero.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by AdpUpdReplyMarshaller.
 */
public class AdpUpdReply
{
    private ErrorStatus errorStatus;
    private DateAndHms modifiedDate;
    private int planNumId;
    /**
     * Starts true, so a new object reports the plan id as absent. getPlanNumId returns 0 until
     * setPlanNumId is called, so callers check isPlanNumIdNull first.
     */
    private boolean planNumIdNull = true;

    public ErrorStatus getErrorStatus()
    {
        return errorStatus;
    }

    public void setErrorStatus(ErrorStatus errorStatus)
    {
        this.errorStatus = errorStatus;
    }

    public DateAndHms getModifiedDate()
    {
        return modifiedDate;
    }

    public void setModifiedDate(DateAndHms modifiedDate)
    {
        this.modifiedDate = modifiedDate;
    }

    public int getPlanNumId()
    {
        return planNumId;
    }

    public boolean isPlanNumIdNull()
    {
        return planNumIdNull;
    }

    public void setPlanNumId(int planNumId)
    {
        this.planNumId = planNumId;
        // This is the only place the flag becomes false, and nothing sets it back to true.
        planNumIdNull = false;
    }
}
