/*
 * Carries three query filters, an array of message statuses, a period and an aim search string, as
 * plain mutable fields with no checks, so each filter stays null until its setter runs.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by NdqAimListMarshaller.
 */
public class NdqAimList extends Query
{
    /**
     * The setter keeps the caller's array itself, not a copy, so later edits to that array show
     * through the getter.
     */
    private MessageStatus[] messageStatus;
    private Period period;
    private AimSearchString aimSearchString;

    public MessageStatus[] getMessageStatus()
    {
        return messageStatus;
    }

    public void setMessageStatus(MessageStatus[] messageStatus)
    {
        this.messageStatus = messageStatus;
    }

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public AimSearchString getAimSearchString()
    {
        return aimSearchString;
    }

    public void setAimSearchString(AimSearchString aimSearchString)
    {
        this.aimSearchString = aimSearchString;
    }
}
