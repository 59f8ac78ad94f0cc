/*
 * Tagged union with three branches: an int uid, an EHRuleSelectionByApplicabilityPeriod object and
 * a regulation id string. Each setter stores its value and moves discriminant to the
 * EHRuleSelectionCriteria constant of the same name, so the last setter called decides which
 * branch is live and the others are not cleared.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by EHRuleSelectionMarshaller.
 */
public final class EHRuleSelection
{
    private EHRuleSelectionCriteria discriminant;
    /**
     * Because this branch is a primitive, reading it while another branch is live gives 0 or an
     * earlier value, never null; check getDiscriminant() first.
     */
    private int EH_RULE_SELECTION_BY_UID;
    private EHRuleSelectionByApplicabilityPeriod EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD;
    private String EH_RULE_SELECTION_BY_REGULATION_ID;

    /**
     * Null on a freshly constructed instance, before any branch setter has been called.
     */
    public EHRuleSelectionCriteria getDiscriminant()
    {
        return discriminant;
    }

    public int getEH_RULE_SELECTION_BY_UID()
    {
        return EH_RULE_SELECTION_BY_UID;
    }

    public void setEH_RULE_SELECTION_BY_UID(int EH_RULE_SELECTION_BY_UID)
    {
        this.EH_RULE_SELECTION_BY_UID = EH_RULE_SELECTION_BY_UID;
        discriminant = EHRuleSelectionCriteria.EH_RULE_SELECTION_BY_UID;
    }

    public EHRuleSelectionByApplicabilityPeriod getEH_RULE_SELECTION_BY_APPLICABILITY_PERIOD()
    {
        return EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD;
    }

    public void setEH_RULE_SELECTION_BY_APPLICABILITY_PERIOD(EHRuleSelectionByApplicabilityPeriod EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD)
    {
        this.EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD = EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD;
        discriminant = EHRuleSelectionCriteria.EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD;
    }

    public String getEH_RULE_SELECTION_BY_REGULATION_ID()
    {
        return EH_RULE_SELECTION_BY_REGULATION_ID;
    }

    public void setEH_RULE_SELECTION_BY_REGULATION_ID(String EH_RULE_SELECTION_BY_REGULATION_ID)
    {
        this.EH_RULE_SELECTION_BY_REGULATION_ID = EH_RULE_SELECTION_BY_REGULATION_ID;
        discriminant = EHRuleSelectionCriteria.EH_RULE_SELECTION_BY_REGULATION_ID;
    }
}
