/*
 * Extends NOPLogEvent with one AIM description field, held by reference and null until
 * setDescription is called.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEvent_AIMMarshaller.
 */
public final class NOPLogEvent_AIM extends NOPLogEvent
{
    private NOPLogEventDescription_AIM description;

    public NOPLogEventDescription_AIM getDescription()
    {
        return description;
    }

    public void setDescription(NOPLogEventDescription_AIM description)
    {
        this.description = description;
    }
}
