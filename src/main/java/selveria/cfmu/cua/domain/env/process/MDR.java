/*
 * Holds a note, a release identifier string, a DataReleaseType status and a structured DRId; the
 * string drId and the DRId object are set independently, so nothing keeps them consistent.
 */
package selveria.cfmu.cua.domain.env.process;

import selveria.cfmu.cua.domain.env.DataReleaseType;

/**
 * Domain value, written and read by MDRMarshaller.
 */
public class MDR
{
    private String note;
    private String drId;
    private DataReleaseType releaseStatus;
    /**
     * Null until set; its own optional integers carry null flags, as described in DRId.
     */
    private DRId releaseId;

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public String getDrId()
    {
        return drId;
    }

    public void setDrId(String drId)
    {
        this.drId = drId;
    }

    public DataReleaseType getReleaseStatus()
    {
        return releaseStatus;
    }

    public void setReleaseStatus(DataReleaseType releaseStatus)
    {
        this.releaseStatus = releaseStatus;
    }

    public DRId getReleaseId()
    {
        return releaseId;
    }

    public void setReleaseId(DRId releaseId)
    {
        this.releaseId = releaseId;
    }
}
