/*
 * Adds to DctLimitRestrictionState an optional enableFraPointGeneration flag, kept as a primitive
 * boolean plus a companion flag that marks it unset.
 */
package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by FraDctLimitRestrictionStateMarshaller.
 */
public class FraDctLimitRestrictionState extends DctLimitRestrictionState
{
    private boolean enableFraPointGeneration;
    /**
     * Stays true until the setter runs, and nothing resets it afterwards.
     */
    private boolean enableFraPointGenerationNull = true;

    public boolean getEnableFraPointGeneration()
    {
        return enableFraPointGeneration;
    }

    public boolean isEnableFraPointGenerationNull()
    {
        return enableFraPointGenerationNull;
    }

    public void setEnableFraPointGeneration(boolean enableFraPointGeneration)
    {
        this.enableFraPointGeneration = enableFraPointGeneration;
        enableFraPointGenerationNull = false;
    }
}
