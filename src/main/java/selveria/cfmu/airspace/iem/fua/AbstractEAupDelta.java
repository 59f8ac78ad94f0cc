/*
 * Comparison of two E-AUPs, a left one and a right one, each with its own summary, chain date and
 * RetrieveStatus. The two sides mirror each other field for field and are set independently.
 */
package selveria.cfmu.airspace.iem.fua;

import selveria.cfmu.common.iem.RetrieveStatus;

/**
 * Domain value, written and read by AbstractEAupDeltaMarshaller.
 */
public class AbstractEAupDelta
{
    private EAupSummary leftSummary;
    private long leftChainDate;
    /**
     * Starts true and is cleared only by setLeftChainDate. Until then getLeftChainDate returns 0,
     * so check this flag before treating 0 as a date.
     */
    private boolean leftChainDateNull = true;
    private EAupSummary rightSummary;
    private long rightChainDate;
    /**
     * The right-side flag follows the same rule and is independent of the left one: setting only
     * the right date leaves isLeftChainDateNull() true.
     */
    private boolean rightChainDateNull = true;
    /**
     * Holds the retrieval status of each side. A side can carry a status while its summary stays
     * null, since nothing here ties them together.
     */
    private RetrieveStatus leftStatus;
    private RetrieveStatus rightStatus;

    public EAupSummary getLeftSummary()
    {
        return leftSummary;
    }

    public void setLeftSummary(EAupSummary leftSummary)
    {
        this.leftSummary = leftSummary;
    }

    public long getLeftChainDate()
    {
        return leftChainDate;
    }

    public boolean isLeftChainDateNull()
    {
        return leftChainDateNull;
    }

    public void setLeftChainDate(long leftChainDate)
    {
        this.leftChainDate = leftChainDate;
        leftChainDateNull = false;
    }

    public EAupSummary getRightSummary()
    {
        return rightSummary;
    }

    public void setRightSummary(EAupSummary rightSummary)
    {
        this.rightSummary = rightSummary;
    }

    public long getRightChainDate()
    {
        return rightChainDate;
    }

    public boolean isRightChainDateNull()
    {
        return rightChainDateNull;
    }

    public void setRightChainDate(long rightChainDate)
    {
        this.rightChainDate = rightChainDate;
        rightChainDateNull = false;
    }

    public RetrieveStatus getLeftStatus()
    {
        return leftStatus;
    }

    public void setLeftStatus(RetrieveStatus leftStatus)
    {
        this.leftStatus = leftStatus;
    }

    public RetrieveStatus getRightStatus()
    {
        return rightStatus;
    }

    public void setRightStatus(RetrieveStatus rightStatus)
    {
        this.rightStatus = rightStatus;
    }
}
