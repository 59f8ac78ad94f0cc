/*
 * Describes one lock on a request: an owner string, an unlock cause enum, and three primitives (a
 * short sequence number plus lock and unlock times), each with a flag that stays true until its
 * setter runs. While unlockTimeNull is still true, a reader can tell that no unlock time was
 * recorded, since getUnlockTime alone would return 0.
 */
package selveria.cfmu.e_helpdesk.iem;

/**
 * Domain value, written and read by RequestLockMarshaller.
 */
public final class RequestLock
{
    private short sequenceNumber;
    /**
     * Needed because a short defaults to 0, which would otherwise look like a real sequence
     * number.
     */
    private boolean sequenceNumberNull = true;
    private String lockOwner;
    private long lockTime;
    private boolean lockTimeNull = true;
    private long unlockTime;
    private boolean unlockTimeNull = true;
    /**
     * Kept independently of unlockTime; nothing here requires both to be set together.
     */
    private RequestUnlockCause unlockCause;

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

    public String getLockOwner()
    {
        return lockOwner;
    }

    public void setLockOwner(String lockOwner)
    {
        this.lockOwner = lockOwner;
    }

    public long getLockTime()
    {
        return lockTime;
    }

    public boolean isLockTimeNull()
    {
        return lockTimeNull;
    }

    public void setLockTime(long lockTime)
    {
        this.lockTime = lockTime;
        lockTimeNull = false;
    }

    public long getUnlockTime()
    {
        return unlockTime;
    }

    public boolean isUnlockTimeNull()
    {
        return unlockTimeNull;
    }

    public void setUnlockTime(long unlockTime)
    {
        this.unlockTime = unlockTime;
        unlockTimeNull = false;
    }

    public RequestUnlockCause getUnlockCause()
    {
        return unlockCause;
    }

    public void setUnlockCause(RequestUnlockCause unlockCause)
    {
        this.unlockCause = unlockCause;
    }
}
