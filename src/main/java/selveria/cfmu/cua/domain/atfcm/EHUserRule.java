/*
 * Shared part of a user rule: an EHBasicRule, an EHUserRuleStatus, the regulations it applies to
 * and an imposed activity Period. EHUserRuleSlotImprovement and EHUserRuleAutoResponse both embed
 * it as their userRule field.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by EHUserRuleMarshaller.
 */
public class EHUserRule
{
    private EHBasicRule rule;
    private EHUserRuleStatus status;
    private String[] appliedRegulations;
    private Period imposedActivityPeriod;

    public EHBasicRule getRule()
    {
        return rule;
    }

    public void setRule(EHBasicRule rule)
    {
        this.rule = rule;
    }

    public EHUserRuleStatus getStatus()
    {
        return status;
    }

    public void setStatus(EHUserRuleStatus status)
    {
        this.status = status;
    }

    public String[] getAppliedRegulations()
    {
        return appliedRegulations;
    }

    /**
     * Keeps the caller's array itself rather than a copy; null and an empty array are both stored
     * as given and stay distinguishable.
     */
    public void setAppliedRegulations(String[] appliedRegulations)
    {
        this.appliedRegulations = appliedRegulations;
    }

    public Period getImposedActivityPeriod()
    {
        return imposedActivityPeriod;
    }

    public void setImposedActivityPeriod(Period imposedActivityPeriod)
    {
        this.imposedActivityPeriod = imposedActivityPeriod;
    }
}
