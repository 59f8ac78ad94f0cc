/*
 * Describes one schedule interval. It has an optional period, a time reference code, start and end
 * dates as strings, and a day code. Each end carries a clock time, an event, an offset relative to
 * that event and an interpretation code, and there is also an exclusion flag and an exclude list.
 * startTime, endTime and excluded are primitives, each paired with a Null marker that starts true
 * and is cleared by its setter, so readers can tell an unset value from 0 or false. All other
 * fields are references that stay null until set, and no rule here links the start fields to the
 * end fields.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;
import selveria.cfmu.common.iem.DateTimePeriod;

/**
 * Domain value, written and read by TimesheetMarshaller.
 */
public class Timesheet
{
    private DateTimePeriod period;
    private CodeTimeReferenceType timeReference;
    /**
     * Dates are kept as unparsed strings. Nothing compares startDate with endDate or checks their
     * format.
     */
    private String startDate;
    private String endDate;
    private CodeDayType day;
    /**
     * Defaults to 0 while unset. Only startTimeNull shows whether 0 is a real value.
     */
    private int startTime;
    /**
     * True until setStartTime runs and never reset. For example, a new Timesheet gives
     * getStartTime() == 0 with isStartTimeNull() true, while after setStartTime(0) the time is
     * still 0 but the marker is false.
     */
    private boolean startTimeNull = true;
    private CodeTimeEventType startEvent;
    /**
     * An offset from startEvent, with its own value and unit held in ValDurationType. It is stored
     * independently of startTime, so both may be set at once.
     */
    private ValDurationType startTimeRelativeEvent;
    private CodeTimeEventCombinationType startEventInterpretation;
    private int endTime;
    /**
     * Works like startTimeNull, but for endTime. It is cleared only by setEndTime.
     */
    private boolean endTimeNull = true;
    private CodeTimeEventType endEvent;
    private ValDurationType endTimeRelativeEvent;
    private CodeTimeEventCombinationType endEventInterpretation;
    /**
     * Defaults to false while unset. Read excludedNull before treating false as an explicit value.
     */
    private boolean excluded;
    private boolean excludedNull = true;
    /**
     * A raw List with no element type, so anything can be stored and callers must cast on read.
     */
    private List exclude;

    public DateTimePeriod getPeriod()
    {
        return period;
    }

    public void setPeriod(DateTimePeriod period)
    {
        this.period = period;
    }

    public CodeTimeReferenceType getTimeReference()
    {
        return timeReference;
    }

    public void setTimeReference(CodeTimeReferenceType timeReference)
    {
        this.timeReference = timeReference;
    }

    public String getStartDate()
    {
        return startDate;
    }

    public void setStartDate(String startDate)
    {
        this.startDate = startDate;
    }

    public String getEndDate()
    {
        return endDate;
    }

    public void setEndDate(String endDate)
    {
        this.endDate = endDate;
    }

    public CodeDayType getDay()
    {
        return day;
    }

    public void setDay(CodeDayType day)
    {
        this.day = day;
    }

    public int getStartTime()
    {
        return startTime;
    }

    /**
     * Check this before using getStartTime(), because the getter returns 0 both when the time is
     * unset and when it was set to 0.
     */
    public boolean isStartTimeNull()
    {
        return startTimeNull;
    }

    public void setStartTime(int startTime)
    {
        this.startTime = startTime;
        // Clears the marker after storing the value, so a set of 0 is recorded as present.
        startTimeNull = false;
    }

    public CodeTimeEventType getStartEvent()
    {
        return startEvent;
    }

    public void setStartEvent(CodeTimeEventType startEvent)
    {
        this.startEvent = startEvent;
    }

    public ValDurationType getStartTimeRelativeEvent()
    {
        return startTimeRelativeEvent;
    }

    public void setStartTimeRelativeEvent(ValDurationType startTimeRelativeEvent)
    {
        this.startTimeRelativeEvent = startTimeRelativeEvent;
    }

    public CodeTimeEventCombinationType getStartEventInterpretation()
    {
        return startEventInterpretation;
    }

    public void setStartEventInterpretation(CodeTimeEventCombinationType startEventInterpretation)
    {
        this.startEventInterpretation = startEventInterpretation;
    }

    public int getEndTime()
    {
        return endTime;
    }

    public boolean isEndTimeNull()
    {
        return endTimeNull;
    }

    public void setEndTime(int endTime)
    {
        this.endTime = endTime;
        endTimeNull = false;
    }

    public CodeTimeEventType getEndEvent()
    {
        return endEvent;
    }

    public void setEndEvent(CodeTimeEventType endEvent)
    {
        this.endEvent = endEvent;
    }

    public ValDurationType getEndTimeRelativeEvent()
    {
        return endTimeRelativeEvent;
    }

    public void setEndTimeRelativeEvent(ValDurationType endTimeRelativeEvent)
    {
        this.endTimeRelativeEvent = endTimeRelativeEvent;
    }

    public CodeTimeEventCombinationType getEndEventInterpretation()
    {
        return endEventInterpretation;
    }

    public void setEndEventInterpretation(CodeTimeEventCombinationType endEventInterpretation)
    {
        this.endEventInterpretation = endEventInterpretation;
    }

    /**
     * Uses a get prefix because isExcludedNull already reports presence. Read the two together.
     */
    public boolean getExcluded()
    {
        return excluded;
    }

    public boolean isExcludedNull()
    {
        return excludedNull;
    }

    public void setExcluded(boolean excluded)
    {
        this.excluded = excluded;
        // Once set, the flag cannot be returned to unset through this class.
        excludedNull = false;
    }

    public List getExclude()
    {
        return exclude;
    }

    public void setExclude(List exclude)
    {
        this.exclude = exclude;
    }
}
