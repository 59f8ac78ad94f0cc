/*
 * Extends LogEvent with an AlertMessage plus its own aircraftId and ifplId strings. AlertMessage
 * has fields of the same names, and no setter here copies or compares them, so the two pairs can
 * hold different values.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by AlertLogEventMarshaller.
 */
public class AlertLogEvent extends LogEvent
{
    private AlertMessage alertMessage;
    private String aircraftId;
    private String ifplId;

    public AlertMessage getAlertMessage()
    {
        return alertMessage;
    }

    public void setAlertMessage(AlertMessage alertMessage)
    {
        this.alertMessage = alertMessage;
    }

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public String getIfplId()
    {
        return ifplId;
    }

    public void setIfplId(String ifplId)
    {
        this.ifplId = ifplId;
    }
}
