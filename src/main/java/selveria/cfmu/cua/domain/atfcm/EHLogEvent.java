/*
 * A tagged union over EHLogEventType. Each setter stores its branch value and sets discriminant to
 * the matching constant in one step, so the last setter called decides which branch is current.
 * discriminant is null on a new instance and has no setter of its own. Earlier branch fields are
 * not cleared: after setSUBMITTED(a) and then setLOCKED(b), the discriminant is LOCKED while
 * getSUBMITTED() still returns a. Readers should therefore switch on getDiscriminant() and read
 * only that branch.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by EHLogEventMarshaller.
 */
public final class EHLogEvent
{
    private EHLogEventType discriminant;
    private EHRequestLogFlightInfo SUBMITTED;
    private EHRespondedFlightInfo RESPONDED;
    /**
     * The array is stored as given. Passing null still marks SUPERSEEDED as the current branch,
     * because the setter assigns the discriminant unconditionally.
     */
    private String[] SUPERSEEDED;
    private String SUPERSEEDED_BY;
    /**
     * RECALLED and LOCKED share the EHLockedRecalledRequest type, so only the discriminant tells
     * those two events apart.
     */
    private EHLockedRecalledRequest RECALLED;
    private EHLockedRecalledRequest LOCKED;
    private EHRequestUnlockCause UNLOCKED;

    public EHLogEventType getDiscriminant()
    {
        return discriminant;
    }

    public EHRequestLogFlightInfo getSUBMITTED()
    {
        return SUBMITTED;
    }

    public void setSUBMITTED(EHRequestLogFlightInfo SUBMITTED)
    {
        this.SUBMITTED = SUBMITTED;
        discriminant = EHLogEventType.SUBMITTED;
    }

    public EHRespondedFlightInfo getRESPONDED()
    {
        return RESPONDED;
    }

    public void setRESPONDED(EHRespondedFlightInfo RESPONDED)
    {
        this.RESPONDED = RESPONDED;
        discriminant = EHLogEventType.RESPONDED;
    }

    public String[] getSUPERSEEDED()
    {
        return SUPERSEEDED;
    }

    public void setSUPERSEEDED(String[] SUPERSEEDED)
    {
        this.SUPERSEEDED = SUPERSEEDED;
        discriminant = EHLogEventType.SUPERSEEDED;
    }

    public String getSUPERSEEDED_BY()
    {
        return SUPERSEEDED_BY;
    }

    public void setSUPERSEEDED_BY(String SUPERSEEDED_BY)
    {
        this.SUPERSEEDED_BY = SUPERSEEDED_BY;
        discriminant = EHLogEventType.SUPERSEEDED_BY;
    }

    public EHLockedRecalledRequest getRECALLED()
    {
        return RECALLED;
    }

    public void setRECALLED(EHLockedRecalledRequest RECALLED)
    {
        this.RECALLED = RECALLED;
        discriminant = EHLogEventType.RECALLED;
    }

    public EHLockedRecalledRequest getLOCKED()
    {
        return LOCKED;
    }

    public void setLOCKED(EHLockedRecalledRequest LOCKED)
    {
        this.LOCKED = LOCKED;
        discriminant = EHLogEventType.LOCKED;
    }

    public EHRequestUnlockCause getUNLOCKED()
    {
        return UNLOCKED;
    }

    public void setUNLOCKED(EHRequestUnlockCause UNLOCKED)
    {
        this.UNLOCKED = UNLOCKED;
        discriminant = EHLogEventType.UNLOCKED;
    }
}
