/*
 * Tagged union of two branches: each setter stores its value and sets discriminant to the
 * EHUserRuleType constant of the same name, so the discriminant names whichever setter ran last.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by EHRuleMarshaller.
 */
public final class EHRule
{
    /**
     * Null until either branch setter runs; it has no setter of its own, so the two branch setters
     * are the only way to change it.
     */
    private EHUserRuleType discriminant;
    private EHUserRuleSlotImprovement REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY;
    private EHUserRuleAutoResponse GENERAL_AUTO_RESPONSE;

    public EHUserRuleType getDiscriminant()
    {
        return discriminant;
    }

    public EHUserRuleSlotImprovement getREGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY()
    {
        return REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY;
    }

    /**
     * A later call to setGENERAL_AUTO_RESPONSE moves the discriminant but leaves this field's
     * value in place, so readers pick the branch from getDiscriminant().
     */
    public void setREGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY(EHUserRuleSlotImprovement REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY)
    {
        this.REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY = REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY;
        discriminant = EHUserRuleType.REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY;
    }

    public EHUserRuleAutoResponse getGENERAL_AUTO_RESPONSE()
    {
        return GENERAL_AUTO_RESPONSE;
    }

    public void setGENERAL_AUTO_RESPONSE(EHUserRuleAutoResponse GENERAL_AUTO_RESPONSE)
    {
        this.GENERAL_AUTO_RESPONSE = GENERAL_AUTO_RESPONSE;
        discriminant = EHUserRuleType.GENERAL_AUTO_RESPONSE;
    }
}
