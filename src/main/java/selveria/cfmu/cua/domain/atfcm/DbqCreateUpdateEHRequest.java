/*
 * Carries a batch of create or update inputs on top of Query. Alongside the batch it holds a
 * modifier, a delegator string and a yes/no lock override switch. All fields are mutable and
 * unchecked.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqCreateUpdateEHRequestMarshaller.
 */
public class DbqCreateUpdateEHRequest extends Query
{
    private String modifier;
    private String modifierDelegatorANU;
    /**
     * Held by reference and may be null or empty. getRequests returns this same array, so changes
     * made by the caller show here.
     */
    private EHRequestCreateUpdateInput[] requests;
    private StatusYesNo overrideLockAllowed;

    public String getModifier()
    {
        return modifier;
    }

    public void setModifier(String modifier)
    {
        this.modifier = modifier;
    }

    public String getModifierDelegatorANU()
    {
        return modifierDelegatorANU;
    }

    public void setModifierDelegatorANU(String modifierDelegatorANU)
    {
        this.modifierDelegatorANU = modifierDelegatorANU;
    }

    public EHRequestCreateUpdateInput[] getRequests()
    {
        return requests;
    }

    public void setRequests(EHRequestCreateUpdateInput[] requests)
    {
        this.requests = requests;
    }

    public StatusYesNo getOverrideLockAllowed()
    {
        return overrideLockAllowed;
    }

    public void setOverrideLockAllowed(StatusYesNo overrideLockAllowed)
    {
        this.overrideLockAllowed = overrideLockAllowed;
    }
}
