/*
 * Holds a Period and a StatusYesNo allVersions flag; it is the value type of the
 * applicability-period branch of EHRuleSelection. Both fields are plain references with no checks,
 * null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by EHRuleSelectionByApplicabilityPeriodMarshaller.
 */
public class EHRuleSelectionByApplicabilityPeriod
{
    private Period ruleApplicabilityPeriod;
    private StatusYesNo allVersions;

    public Period getRuleApplicabilityPeriod()
    {
        return ruleApplicabilityPeriod;
    }

    public void setRuleApplicabilityPeriod(Period ruleApplicabilityPeriod)
    {
        this.ruleApplicabilityPeriod = ruleApplicabilityPeriod;
    }

    public StatusYesNo getAllVersions()
    {
        return allVersions;
    }

    public void setAllVersions(StatusYesNo allVersions)
    {
        this.allVersions = allVersions;
    }
}
