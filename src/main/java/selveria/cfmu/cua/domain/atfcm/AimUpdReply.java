/*
 * Reply to an update that holds an error status, a DateAndHms modification date and a string id.
 * Because the id is a String, an absent id is simply null and needs no separate flag.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by AimUpdReplyMarshaller.
 */
public class AimUpdReply
{
    private ErrorStatus errorStatus;
    private DateAndHms modifiedDate;
    private String aimId;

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

    public String getAimId()
    {
        return aimId;
    }

    public void setAimId(String aimId)
    {
        this.aimId = aimId;
    }
}
