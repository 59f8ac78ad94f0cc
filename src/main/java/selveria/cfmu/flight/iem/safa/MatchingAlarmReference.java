/*
 * Pairs one AlarmReference with an array of SelectionCriteriaReference entries. Both are held by
 * reference and start null, and the array is stored without copying or checks.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by MatchingAlarmReferenceMarshaller.
 */
public class MatchingAlarmReference
{
    private AlarmReference alarm;
    private SelectionCriteriaReference[] selectionCriteria;

    public AlarmReference getAlarm()
    {
        return alarm;
    }

    public void setAlarm(AlarmReference alarm)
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
