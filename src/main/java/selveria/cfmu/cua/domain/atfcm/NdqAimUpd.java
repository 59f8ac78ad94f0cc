/*
 * Carries the fields of an update request for one aim entry: an action code, an id and a
 * reference, a status, start and end times, a description, text groups, and who last modified it
 * and when. Every field is a plain reference with a getter and a setter and no validation, so any
 * field left unset stays null.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by NdqAimUpdMarshaller.
 */
public class NdqAimUpd extends Query
{
    /**
     * Each setter stands alone and nothing here ties the action code to the other fields, so the
     * caller decides which fields to fill.
     */
    private ActionCode actionCode;
    private String aimId;
    private String aimReference;
    private MessageStatus messageStatus;
    /**
     * Start and end use DateTime, while the modified stamp below uses DateAndHms, so the two kinds
     * of time come from different types.
     */
    private DateTime startDateTime;
    private DateTime endDateTime;
    private String varDescription;
    /**
     * Kept by reference, not copied, so changes the caller makes to the array afterwards show
     * here.
     */
    private String[] graphicCharacterGroup;
    /**
     * The modification stamp and its author form a pair, and both stay null until set.
     */
    private DateAndHms modified;
    private String modifiedBy;

    public ActionCode getActionCode()
    {
        return actionCode;
    }

    public void setActionCode(ActionCode actionCode)
    {
        this.actionCode = actionCode;
    }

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

    public DateTime getStartDateTime()
    {
        return startDateTime;
    }

    public void setStartDateTime(DateTime startDateTime)
    {
        this.startDateTime = startDateTime;
    }

    public DateTime getEndDateTime()
    {
        return endDateTime;
    }

    public void setEndDateTime(DateTime endDateTime)
    {
        this.endDateTime = endDateTime;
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

    public DateAndHms getModified()
    {
        return modified;
    }

    public void setModified(DateAndHms modified)
    {
        this.modified = modified;
    }

    public String getModifiedBy()
    {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy)
    {
        this.modifiedBy = modifiedBy;
    }
}
