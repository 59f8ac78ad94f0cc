/*
 * Holds one flight's ifplId, two DeltaTime delays (one for the subject, one for the candidate) and
 * a TimeHHMM deadline by which the swap must be decided. Each field is an object reference that
 * starts null. Each setter stores the given reference as is, with no validation.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by SlotSwapCandidateMarshaller.
 */
public class SlotSwapCandidate
{
    private String ifplId;
    /**
     * The subject and candidate delays are independent fields, and nothing ties them together or
     * compares them.
     */
    private DeltaTime subjectDeltaDelay;
    private DeltaTime candidateDeltaDelay;
    private TimeHHMM swapDecideByTime;

    public String getIfplId()
    {
        return ifplId;
    }

    public void setIfplId(String ifplId)
    {
        this.ifplId = ifplId;
    }

    public DeltaTime getSubjectDeltaDelay()
    {
        return subjectDeltaDelay;
    }

    public void setSubjectDeltaDelay(DeltaTime subjectDeltaDelay)
    {
        this.subjectDeltaDelay = subjectDeltaDelay;
    }

    public DeltaTime getCandidateDeltaDelay()
    {
        return candidateDeltaDelay;
    }

    public void setCandidateDeltaDelay(DeltaTime candidateDeltaDelay)
    {
        this.candidateDeltaDelay = candidateDeltaDelay;
    }

    public TimeHHMM getSwapDecideByTime()
    {
        return swapDecideByTime;
    }

    public void setSwapDecideByTime(TimeHHMM swapDecideByTime)
    {
        this.swapDecideByTime = swapDecideByTime;
    }
}
