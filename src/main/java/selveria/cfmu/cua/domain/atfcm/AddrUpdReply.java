/*
 * Carries an ErrorStatus together with a DateAndHms modification stamp. The two are set
 * independently, so a reader must not assume one is present because the other is.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by AddrUpdReplyMarshaller.
 */
public class AddrUpdReply
{
    private ErrorStatus errorStatus;
    private DateAndHms modified;

    public ErrorStatus getErrorStatus()
    {
        return errorStatus;
    }

    public void setErrorStatus(ErrorStatus errorStatus)
    {
        this.errorStatus = errorStatus;
    }

    public DateAndHms getModified()
    {
        return modified;
    }

    public void setModified(DateAndHms modified)
    {
        this.modified = modified;
    }
}
