/*
 * Extends NOPLogEvent with one EAUP description field, held by reference and null until
 * setDescription is called.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEvent_EAUPMarshaller.
 */
public final class NOPLogEvent_EAUP extends NOPLogEvent
{
    private NOPLogEventDescription_EAUP description;

    public NOPLogEventDescription_EAUP getDescription()
    {
        return description;
    }

    public void setDescription(NOPLogEventDescription_EAUP description)
    {
        this.description = description;
    }
}
