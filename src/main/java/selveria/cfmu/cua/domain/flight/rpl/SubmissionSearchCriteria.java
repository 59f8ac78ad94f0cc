/*
 * Adds an int result limit to the inherited SearchCriteria filters, with maxResultNumberNull
 * telling whether a limit was set; the class rejects neither zero nor negative limits.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by SubmissionSearchCriteriaMarshaller.
 */
public class SubmissionSearchCriteria extends SearchCriteria
{
    private int maxResultNumber;
    private boolean maxResultNumberNull = true;

    public int getMaxResultNumber()
    {
        return maxResultNumber;
    }

    public boolean isMaxResultNumberNull()
    {
        return maxResultNumberNull;
    }

    public void setMaxResultNumber(int maxResultNumber)
    {
        this.maxResultNumber = maxResultNumber;
        maxResultNumberNull = false;
    }
}
