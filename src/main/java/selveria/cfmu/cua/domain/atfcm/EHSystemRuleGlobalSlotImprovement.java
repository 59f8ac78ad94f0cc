/*
 * Wraps an EHBasicRule with an optional int delay threshold. Since the int cannot be null,
 * delayThresholdNull starts true and setDelayThreshold clears it, so a threshold of 0 that was set
 * can be told apart from one never given.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by EHSystemRuleGlobalSlotImprovementMarshaller.
 */
public class EHSystemRuleGlobalSlotImprovement
{
    private EHBasicRule rule;
    private int delayThreshold;
    private boolean delayThresholdNull = true;

    public EHBasicRule getRule()
    {
        return rule;
    }

    public void setRule(EHBasicRule rule)
    {
        this.rule = rule;
    }

    public int getDelayThreshold()
    {
        return delayThreshold;
    }

    public boolean isDelayThresholdNull()
    {
        return delayThresholdNull;
    }

    public void setDelayThreshold(int delayThreshold)
    {
        this.delayThreshold = delayThreshold;
        delayThresholdNull = false;
    }
}
