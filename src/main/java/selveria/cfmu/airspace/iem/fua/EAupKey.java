/*
 * Keys an EAup by a long chainDate and a short sequenceNumber, each with a flag that starts true
 * and is cleared by its setter. Until set, both getters return 0. isChainDateNull and
 * isSequenceNumberNull are therefore the only way to tell a missing part of the key from a zero.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by EAupKeyMarshaller.
 */
public class EAupKey
{
    private long chainDate;
    private boolean chainDateNull = true;
    private short sequenceNumber;
    private boolean sequenceNumberNull = true;

    public long getChainDate()
    {
        return chainDate;
    }

    public boolean isChainDateNull()
    {
        return chainDateNull;
    }

    public void setChainDate(long chainDate)
    {
        this.chainDate = chainDate;
        chainDateNull = false;
    }

    public short getSequenceNumber()
    {
        return sequenceNumber;
    }

    public boolean isSequenceNumberNull()
    {
        return sequenceNumberNull;
    }

    public void setSequenceNumber(short sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
        sequenceNumberNull = false;
    }
}
