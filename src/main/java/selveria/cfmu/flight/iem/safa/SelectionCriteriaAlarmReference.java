/*
 * Pairs a single AlarmReference with a single SelectionCriteriaReference, unlike
 * MatchingAlarmReference, which holds an array of criteria. Both fields are plain references that
 * start null and are set independently.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by SelectionCriteriaAlarmReferenceMarshaller.
 */
public class SelectionCriteriaAlarmReference
{
    private AlarmReference alarmReference;
    private SelectionCriteriaReference selectionCriteria;

    public AlarmReference getAlarmReference()
    {
        return alarmReference;
    }

    public void setAlarmReference(AlarmReference alarmReference)
    {
        this.alarmReference = alarmReference;
    }

    public SelectionCriteriaReference getSelectionCriteria()
    {
        return selectionCriteria;
    }

    public void setSelectionCriteria(SelectionCriteriaReference selectionCriteria)
    {
        this.selectionCriteria = selectionCriteria;
    }
}
