/*
 * Describes an applied rule by an int id, a BaselineId version and an EHRuleType. Because the int
 * id cannot be null, it carries a companion flag that starts true and is cleared only by
 * setAutomatedResponseRuleId.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by EHRuleInstanceMarshaller.
 */
public class EHRuleInstance
{
    private int automatedResponseRuleId;
    private boolean automatedResponseRuleIdNull = true;
    private BaselineId automatedResponseRuleVersion;
    private EHRuleType automatedResponseRule;

    public int getAutomatedResponseRuleId()
    {
        return automatedResponseRuleId;
    }

    /**
     * Stays true until setAutomatedResponseRuleId is called, even if it is called with 0; while
     * true, getAutomatedResponseRuleId returns the default 0, which is not a real id.
     */
    public boolean isAutomatedResponseRuleIdNull()
    {
        return automatedResponseRuleIdNull;
    }

    public void setAutomatedResponseRuleId(int automatedResponseRuleId)
    {
        this.automatedResponseRuleId = automatedResponseRuleId;
        automatedResponseRuleIdNull = false;
    }

    public BaselineId getAutomatedResponseRuleVersion()
    {
        return automatedResponseRuleVersion;
    }

    public void setAutomatedResponseRuleVersion(BaselineId automatedResponseRuleVersion)
    {
        this.automatedResponseRuleVersion = automatedResponseRuleVersion;
    }

    public EHRuleType getAutomatedResponseRule()
    {
        return automatedResponseRule;
    }

    public void setAutomatedResponseRule(EHRuleType automatedResponseRule)
    {
        this.automatedResponseRule = automatedResponseRule;
    }
}
