/*
 * Holds eaupChainDate, releasedTime and eaupSequenceNumber. Each is a primitive paired with a flag
 * that starts true and that only the matching setter clears. The EAUP description union carries
 * this type as its PUBLISHED branch.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEventBody_EAUPMarshaller.
 */
public final class NOPLogEventBody_EAUP
{
    private long eaupChainDate;
    private boolean eaupChainDateNull = true;
    private long releasedTime;
    private boolean releasedTimeNull = true;
    /**
     * eaupSequenceNumber is a short, so it holds -32768 to 32767. A caller with an int must cast
     * it, and a value such as 40000 wraps to -25536 at that cast.
     */
    private short eaupSequenceNumber;
    private boolean eaupSequenceNumberNull = true;

    public long getEaupChainDate()
    {
        return eaupChainDate;
    }

    public boolean isEaupChainDateNull()
    {
        return eaupChainDateNull;
    }

    public void setEaupChainDate(long eaupChainDate)
    {
        this.eaupChainDate = eaupChainDate;
        eaupChainDateNull = false;
    }

    public long getReleasedTime()
    {
        return releasedTime;
    }

    public boolean isReleasedTimeNull()
    {
        return releasedTimeNull;
    }

    public void setReleasedTime(long releasedTime)
    {
        this.releasedTime = releasedTime;
        releasedTimeNull = false;
    }

    public short getEaupSequenceNumber()
    {
        return eaupSequenceNumber;
    }

    public boolean isEaupSequenceNumberNull()
    {
        return eaupSequenceNumberNull;
    }

    public void setEaupSequenceNumber(short eaupSequenceNumber)
    {
        this.eaupSequenceNumber = eaupSequenceNumber;
        eaupSequenceNumberNull = false;
    }
}
