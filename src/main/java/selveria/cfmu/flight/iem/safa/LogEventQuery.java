/*
 * Bundles the filters of a log event query: group, type, alarm private id, alarm level and a date
 * period. All fields are object references, so null marks an unset filter and no presence flags
 * are needed, unlike the primitive-backed eobd in the other query classes of this package.
 */
package selveria.cfmu.flight.iem.safa;

import selveria.cfmu.common.iem.DatePeriod;

/**
 * Domain value, written and read by LogEventQueryMarshaller.
 */
public class LogEventQuery
{
    private LogEventGroup group;
    private LogEventType type;
    private String alarmPrivateId;
    private AlarmLevel alarmLevel;
    /**
     * Held by reference, so the DatePeriod passed to setPeriod is the same object getPeriod
     * returns.
     */
    private DatePeriod period;

    public LogEventGroup getGroup()
    {
        return group;
    }

    public void setGroup(LogEventGroup group)
    {
        this.group = group;
    }

    public LogEventType getType()
    {
        return type;
    }

    public void setType(LogEventType type)
    {
        this.type = type;
    }

    public String getAlarmPrivateId()
    {
        return alarmPrivateId;
    }

    public void setAlarmPrivateId(String alarmPrivateId)
    {
        this.alarmPrivateId = alarmPrivateId;
    }

    public AlarmLevel getAlarmLevel()
    {
        return alarmLevel;
    }

    public void setAlarmLevel(AlarmLevel alarmLevel)
    {
        this.alarmLevel = alarmLevel;
    }

    public DatePeriod getPeriod()
    {
        return period;
    }

    public void setPeriod(DatePeriod period)
    {
        this.period = period;
    }
}
