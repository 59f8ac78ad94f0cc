/*
 * Carries a date, an optional sequence number and a release timestamp. The object fields are null
 * until set, while the primitive sequence number relies on a companion flag to show whether it was
 * supplied.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by AnmListReplyMarshaller.
 */
public class AnmListReply
{
    private Date anmDate;
    private int sequenceNumber;
    /**
     * True until setSequenceNumber runs. Until then getSequenceNumber returns the int default 0,
     * so callers must check this flag before treating 0 as a real sequence number.
     */
    private boolean sequenceNumberNull = true;
    private DateTime releaseDate;

    public Date getAnmDate()
    {
        return anmDate;
    }

    public void setAnmDate(Date anmDate)
    {
        this.anmDate = anmDate;
    }

    public int getSequenceNumber()
    {
        return sequenceNumber;
    }

    public boolean isSequenceNumberNull()
    {
        return sequenceNumberNull;
    }

    public void setSequenceNumber(int sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
        sequenceNumberNull = false;
    }

    public DateTime getReleaseDate()
    {
        return releaseDate;
    }

    public void setReleaseDate(DateTime releaseDate)
    {
        this.releaseDate = releaseDate;
    }
}
