/*
 * Query value holding a date, a sequence number and a release time. The int sequence number
 * carries a separate flag so that an unset value can be told apart from zero.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by NdqAnmMarshaller.
 */
public class NdqAnm extends Query
{
    private Date date;
    private int sequenceNumber;
    /**
     * Starts true and only setSequenceNumber clears it. Nothing sets it back to true, so once a
     * number is set it stays present.
     */
    private boolean sequenceNumberNull = true;
    private DateTime released;

    public Date getDate()
    {
        return date;
    }

    public void setDate(Date date)
    {
        this.date = date;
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

    public DateTime getReleased()
    {
        return released;
    }

    public void setReleased(DateTime released)
    {
        this.released = released;
    }
}
