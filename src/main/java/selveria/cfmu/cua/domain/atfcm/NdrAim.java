/*
 * Reply value describing one aim entry: its reference, message status, start and end times,
 * modified stamp, description and text groups. It holds much of what NdqAimUpd carries but has no
 * id, action code or author, and every field is a nullable reference with no checks.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by NdrAimMarshaller.
 */
public class NdrAim extends Reply
{
    private String aimReference;
    private MessageStatus messageStatus;
    /**
     * Start and end are DateTime while the modified stamp below is DateAndHms, the same types
     * NdqAimUpd uses for its matching fields.
     */
    private DateTime startDate;
    private DateTime endDate;
    private DateAndHms modified;
    private String varDescription;
    /**
     * Kept by reference: the getter returns the same array that was set, so a caller who edits it
     * also changes this reply.
     */
    private String[] graphicCharacterGroup;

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

    public String[] getGraphicCharacterGroup()
    {
        return graphicCharacterGroup;
    }

    public void setGraphicCharacterGroup(String[] graphicCharacterGroup)
    {
        this.graphicCharacterGroup = graphicCharacterGroup;
    }
}
