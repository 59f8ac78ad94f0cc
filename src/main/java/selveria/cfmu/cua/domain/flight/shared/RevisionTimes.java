/*
 * Carries two TimeHHMM values, one for inserting into a sequence and one for removing from it.
 * Both start null, and nothing checks their order or that either is present.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by RevisionTimesMarshaller.
 */
public class RevisionTimes
{
    private TimeHHMM timeToInsertInSequence;
    private TimeHHMM timeToRemoveFromSequence;

    public TimeHHMM getTimeToInsertInSequence()
    {
        return timeToInsertInSequence;
    }

    public void setTimeToInsertInSequence(TimeHHMM timeToInsertInSequence)
    {
        this.timeToInsertInSequence = timeToInsertInSequence;
    }

    public TimeHHMM getTimeToRemoveFromSequence()
    {
        return timeToRemoveFromSequence;
    }

    public void setTimeToRemoveFromSequence(TimeHHMM timeToRemoveFromSequence)
    {
        this.timeToRemoveFromSequence = timeToRemoveFromSequence;
    }
}
