/*
 * Same shape as MatchingAlarmReference, but it holds an AlarmSummary instead of an AlarmReference,
 * alongside an array of SelectionCriteriaReference entries stored as given without copying.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by MatchingAlarmSummaryMarshaller.
 */
public class MatchingAlarmSummary
{
    private AlarmSummary alarm;
    private SelectionCriteriaReference[] selectionCriteria;

    public AlarmSummary getAlarm()
    {
        return alarm;
    }

    public void setAlarm(AlarmSummary alarm)
    {
        this.alarm = alarm;
    }

    public SelectionCriteriaReference[] getSelectionCriteria()
    {
        return selectionCriteria;
    }

    public void setSelectionCriteria(SelectionCriteriaReference[] selectionCriteria)
    {
        this.selectionCriteria = selectionCriteria;
    }
}
