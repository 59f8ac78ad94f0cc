/*
 * Holds two TimeHHMM values, latestSubmissionTargetTakeOffAPI and
 * earliestSubmissionTargetTimeOverAPI, each set independently.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by APISubmissionRulesMarshaller.
 */
public class APISubmissionRules
{
    /**
     * TimeHHMM extends AbstractDate; both fields are plain references that may be null, and
     * nothing checks how the latest value relates to the earliest one.
     */
    private TimeHHMM latestSubmissionTargetTakeOffAPI;
    private TimeHHMM earliestSubmissionTargetTimeOverAPI;

    public TimeHHMM getLatestSubmissionTargetTakeOffAPI()
    {
        return latestSubmissionTargetTakeOffAPI;
    }

    public void setLatestSubmissionTargetTakeOffAPI(TimeHHMM latestSubmissionTargetTakeOffAPI)
    {
        this.latestSubmissionTargetTakeOffAPI = latestSubmissionTargetTakeOffAPI;
    }

    public TimeHHMM getEarliestSubmissionTargetTimeOverAPI()
    {
        return earliestSubmissionTargetTimeOverAPI;
    }

    public void setEarliestSubmissionTargetTimeOverAPI(TimeHHMM earliestSubmissionTargetTimeOverAPI)
    {
        this.earliestSubmissionTargetTimeOverAPI = earliestSubmissionTargetTimeOverAPI;
    }
}
