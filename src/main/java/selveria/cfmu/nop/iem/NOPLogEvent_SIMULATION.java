/*
 * Extends NOPLogEvent with a simulation description, a two-branch union whose discriminant tells
 * which body is current; it is null until set.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEvent_SIMULATIONMarshaller.
 */
public final class NOPLogEvent_SIMULATION extends NOPLogEvent
{
    private NOPLogEventDescription_SIMULATION description;

    public NOPLogEventDescription_SIMULATION getDescription()
    {
        return description;
    }

    public void setDescription(NOPLogEventDescription_SIMULATION description)
    {
        this.description = description;
    }
}
