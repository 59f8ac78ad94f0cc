/*
 * Records, as a StatusYesNo, whether a request is or has been locked, together with the lockOwner
 * String. The two are set independently, so an owner may be present while the flag is null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by EHLockDetailsMarshaller.
 */
public class EHLockDetails
{
    private StatusYesNo isOrHasBeenLocked;
    private String lockOwner;

    public StatusYesNo getIsOrHasBeenLocked()
    {
        return isOrHasBeenLocked;
    }

    public void setIsOrHasBeenLocked(StatusYesNo isOrHasBeenLocked)
    {
        this.isOrHasBeenLocked = isOrHasBeenLocked;
    }

    public String getLockOwner()
    {
        return lockOwner;
    }

    public void setLockOwner(String lockOwner)
    {
        this.lockOwner = lockOwner;
    }
}
