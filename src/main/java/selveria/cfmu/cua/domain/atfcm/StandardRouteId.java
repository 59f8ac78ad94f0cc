/*
 * Identifies a standard route by from and to strings plus an optional int sequence number.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by StandardRouteIdMarshaller.
 */
public class StandardRouteId
{
    private String from;
    private String to;
    /**
     * Tracked by seqNrNull, which setSeqNr clears for good. Until then this field reads 0.
     */
    private int seqNr;
    private boolean seqNrNull = true;

    public String getFrom()
    {
        return from;
    }

    public void setFrom(String from)
    {
        this.from = from;
    }

    public String getTo()
    {
        return to;
    }

    public void setTo(String to)
    {
        this.to = to;
    }

    /**
     * Returns 0 when unset. Check isSeqNrNull before treating 0 as a real sequence number.
     */
    public int getSeqNr()
    {
        return seqNr;
    }

    public boolean isSeqNrNull()
    {
        return seqNrNull;
    }

    public void setSeqNr(int seqNr)
    {
        this.seqNr = seqNr;
        seqNrNull = false;
    }
}
