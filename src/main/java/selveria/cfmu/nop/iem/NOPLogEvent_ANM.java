/*
 * Extends NOPLogEvent with one ANM description field, held by reference and null until
 * setDescription is called.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEvent_ANMMarshaller.
 */
public final class NOPLogEvent_ANM extends NOPLogEvent
{
    private NOPLogEventDescription_ANM description;

    public NOPLogEventDescription_ANM getDescription()
    {
        return description;
    }

    public void setDescription(NOPLogEventDescription_ANM description)
    {
        this.description = description;
    }
}
