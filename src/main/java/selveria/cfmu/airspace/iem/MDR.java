/*
 * Release record holding an id, a note, a release status and an AIRAC number. The number is a
 * primitive int, so a separate flag records whether it was ever set.
 */
package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by MDRMarshaller.
 */
public class MDR
{
    private String drId;
    private String note;
    private EnvDataReleaseType releaseStatus;
    private int airacNumber;
    /**
     * Starts true and only setAiracNumber clears it. No method sets it back, so once a number is
     * stored it can't return to unset.
     */
    private boolean airacNumberNull = true;

    public String getDrId()
    {
        return drId;
    }

    public void setDrId(String drId)
    {
        this.drId = drId;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public EnvDataReleaseType getReleaseStatus()
    {
        return releaseStatus;
    }

    public void setReleaseStatus(EnvDataReleaseType releaseStatus)
    {
        this.releaseStatus = releaseStatus;
    }

    /**
     * Returns 0 while unset, so check isAiracNumberNull first to tell that from a real 0.
     */
    public int getAiracNumber()
    {
        return airacNumber;
    }

    public boolean isAiracNumberNull()
    {
        return airacNumberNull;
    }

    public void setAiracNumber(int airacNumber)
    {
        this.airacNumber = airacNumber;
        airacNumberNull = false;
    }
}
