/*
 * Extends LogEvent with a single AlarmReference, which stays null until setAlarmReference is
 * called.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by AlarmLogEventMarshaller.
 */
public class AlarmLogEvent extends LogEvent
{
    private AlarmReference alarmReference;

    public AlarmReference getAlarmReference()
    {
        return alarmReference;
    }

    public void setAlarmReference(AlarmReference alarmReference)
    {
        this.alarmReference = alarmReference;
    }
}
