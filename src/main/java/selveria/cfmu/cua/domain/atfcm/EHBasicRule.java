/*
 * Describes one rule: a numeric ruleUid, a BaselineId version, creation and version-creation
 * stamps with their creators, a name, a description and an enabled StatusYesNo. ruleUid is an int
 * with a companion ruleUidNull flag that starts true and is cleared only by setRuleUid. This lets
 * a rule whose uid really is 0 be told apart from one with no uid. All other fields are references
 * and are simply null when absent.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by EHBasicRuleMarshaller.
 */
public class EHBasicRule
{
    private int ruleUid;
    /**
     * Never reset to true once setRuleUid has run, so there is no way to clear the uid after it is
     * assigned.
     */
    private boolean ruleUidNull = true;
    private BaselineId version;
    private DateAndHms ruleCreationTime;
    private String ruleCreator;
    private DateAndHms ruleVersionCreationTime;
    private String ruleVersionCreator;
    private String ruleName;
    private String ruleDescription;
    /**
     * Held as StatusYesNo rather than boolean, so it has a third state, null, when neither the
     * marshaller nor a caller set it.
     */
    private StatusYesNo enabled;

    /**
     * Returns 0 while isRuleUidNull() is true, so check the flag first.
     */
    public int getRuleUid()
    {
        return ruleUid;
    }

    public boolean isRuleUidNull()
    {
        return ruleUidNull;
    }

    public void setRuleUid(int ruleUid)
    {
        this.ruleUid = ruleUid;
        ruleUidNull = false;
    }

    public BaselineId getVersion()
    {
        return version;
    }

    public void setVersion(BaselineId version)
    {
        this.version = version;
    }

    public DateAndHms getRuleCreationTime()
    {
        return ruleCreationTime;
    }

    public void setRuleCreationTime(DateAndHms ruleCreationTime)
    {
        this.ruleCreationTime = ruleCreationTime;
    }

    public String getRuleCreator()
    {
        return ruleCreator;
    }

    public void setRuleCreator(String ruleCreator)
    {
        this.ruleCreator = ruleCreator;
    }

    public DateAndHms getRuleVersionCreationTime()
    {
        return ruleVersionCreationTime;
    }

    public void setRuleVersionCreationTime(DateAndHms ruleVersionCreationTime)
    {
        this.ruleVersionCreationTime = ruleVersionCreationTime;
    }

    public String getRuleVersionCreator()
    {
        return ruleVersionCreator;
    }

    public void setRuleVersionCreator(String ruleVersionCreator)
    {
        this.ruleVersionCreator = ruleVersionCreator;
    }

    public String getRuleName()
    {
        return ruleName;
    }

    public void setRuleName(String ruleName)
    {
        this.ruleName = ruleName;
    }

    public String getRuleDescription()
    {
        return ruleDescription;
    }

    public void setRuleDescription(String ruleDescription)
    {
        this.ruleDescription = ruleDescription;
    }

    public StatusYesNo getEnabled()
    {
        return enabled;
    }

    public void setEnabled(StatusYesNo enabled)
    {
        this.enabled = enabled;
    }
}
