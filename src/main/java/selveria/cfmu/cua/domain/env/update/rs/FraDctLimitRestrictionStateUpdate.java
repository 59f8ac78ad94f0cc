/*
 * Adds the enableFraPointGeneration flag to the DCT limit state, whose condition and routing come
 * from DctLimitRestrictionStateUpdate. HSRestrictionStateUpdate has a field of the same name and
 * type.
 */
package selveria.cfmu.cua.domain.env.update.rs;

import selveria.cfmu.cua.domain.env.update.BooleanUpdate;

/**
 * Domain value, written and read by FraDctLimitRestrictionStateUpdateMarshaller.
 */
public class FraDctLimitRestrictionStateUpdate extends DctLimitRestrictionStateUpdate
{
    private BooleanUpdate enableFraPointGeneration;

    public BooleanUpdate getEnableFraPointGeneration()
    {
        return enableFraPointGeneration;
    }

    public void setEnableFraPointGeneration(BooleanUpdate enableFraPointGeneration)
    {
        this.enableFraPointGeneration = enableFraPointGeneration;
    }
}
