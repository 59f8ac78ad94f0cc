/*
 * Holds one entry of a listing reply: an id and a reference string, a message status, a start and
 * an end DateTime, a DateAndHms modification stamp and a free-text description. Every field is an
 * object reference that stays null until set. The setters do no checks, so nothing here ensures
 * that the start comes before the end.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by AimListReplyMarshaller.
 */
public class AimListReply
{
    private String aimId;
    private String aimReference;
    private MessageStatus messageStatus;
    private DateTime startDate;
    private DateTime endDate;
    /**
     * The modification stamp uses DateAndHms while the start and end use DateTime, so the two
     * kinds of timestamp are built and read through different types.
     */
    private DateAndHms modified;
    private String varDescription;

    public String getAimId()
    {
        return aimId;
    }

    public void setAimId(String aimId)
    {
        this.aimId = aimId;
    }

    public String getAimReference()
    {
        return aimReference;
    }

    public void setAimReference(String aimReference)
    {
        this.aimReference = aimReference;
    }

    public MessageStatus getMessageStatus()
    {
        return messageStatus;
    }

    public void setMessageStatus(MessageStatus messageStatus)
    {
        this.messageStatus = messageStatus;
    }

    public DateTime getStartDate()
    {
        return startDate;
    }

    public void setStartDate(DateTime startDate)
    {
        this.startDate = startDate;
    }

    public DateTime getEndDate()
    {
        return endDate;
    }

    public void setEndDate(DateTime endDate)
    {
        this.endDate = endDate;
    }

    public DateAndHms getModified()
    {
        return modified;
    }

    public void setModified(DateAndHms modified)
    {
        this.modified = modified;
    }

    public String getVarDescription()
    {
        return varDescription;
    }

    public void setVarDescription(String varDescription)
    {
        this.varDescription = varDescription;
    }
}
