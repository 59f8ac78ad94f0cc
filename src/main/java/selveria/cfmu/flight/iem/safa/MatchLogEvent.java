/*
 * A LogEvent that adds an alarm reference, selection criteria as an int array, an ifplId and an
 * aircraft id. The inherited fields come from LogEvent, and the added fields default to null.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by MatchLogEventMarshaller.
 */
public class MatchLogEvent extends LogEvent
{
    private AlarmReference reference;
    /**
     * Stored and returned as the same array instance, so edits to it made after
     * setSelectionCriteria are visible here.
     */
    private int[] selectionCriteria;
    private String ifplId;
    private String aircraftId;

    public AlarmReference getReference()
    {
        return reference;
    }

    public void setReference(AlarmReference reference)
    {
        this.reference = reference;
    }

    public int[] getSelectionCriteria()
    {
        return selectionCriteria;
    }

    public void setSelectionCriteria(int[] selectionCriteria)
    {
        this.selectionCriteria = selectionCriteria;
    }

    public String getIfplId()
    {
        return ifplId;
    }

    public void setIfplId(String ifplId)
    {
        this.ifplId = ifplId;
    }

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }
}
