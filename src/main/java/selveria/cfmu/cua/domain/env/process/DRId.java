/*
 * Holds a release date plus two optional integers. Because an int cannot be null, each integer has
 * a companion flag that starts true and is cleared by its setter, so callers must test the flag
 * before trusting the number.
 */
package selveria.cfmu.cua.domain.env.process;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by DRIdMarshaller.
 */
public class DRId
{
    private DateTime releaseDate;
    private int airacCycleNumber;
    /**
     * Stays true until setAiracCycleNumber runs and is never reset; a fresh object returns 0 with
     * this flag true, while after setAiracCycleNumber(0) it returns 0 with the flag false.
     */
    private boolean airacCycleNumberNull = true;
    private int releaseSequenceNumber;
    private boolean releaseSequenceNumberNull = true;

    public DateTime getReleaseDate()
    {
        return releaseDate;
    }

    public void setReleaseDate(DateTime releaseDate)
    {
        this.releaseDate = releaseDate;
    }

    public int getAiracCycleNumber()
    {
        return airacCycleNumber;
    }

    public boolean isAiracCycleNumberNull()
    {
        return airacCycleNumberNull;
    }

    public void setAiracCycleNumber(int airacCycleNumber)
    {
        this.airacCycleNumber = airacCycleNumber;
        airacCycleNumberNull = false;
    }

    public int getReleaseSequenceNumber()
    {
        return releaseSequenceNumber;
    }

    public boolean isReleaseSequenceNumberNull()
    {
        return releaseSequenceNumberNull;
    }

    public void setReleaseSequenceNumber(int releaseSequenceNumber)
    {
        this.releaseSequenceNumber = releaseSequenceNumber;
        releaseSequenceNumberNull = false;
    }
}
