/*
 * Value type of the REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY branch of EHRule. It adds two
 * optional int thresholds to the shared EHUserRule, each paired with a flag that starts true and
 * is cleared only by its own setter.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by EHUserRuleSlotImprovementMarshaller.
 */
public class EHUserRuleSlotImprovement
{
    private EHUserRule userRule;
    private int delayThreshold;
    private boolean delayThresholdNull = true;
    private int avgDelayThreshold;
    /**
     * Independent of delayThresholdNull: setting one threshold leaves the other marked absent.
     */
    private boolean avgDelayThresholdNull = true;

    public EHUserRule getUserRule()
    {
        return userRule;
    }

    public void setUserRule(EHUserRule userRule)
    {
        this.userRule = userRule;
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

    public int getAvgDelayThreshold()
    {
        return avgDelayThreshold;
    }

    public boolean isAvgDelayThresholdNull()
    {
        return avgDelayThresholdNull;
    }

    public void setAvgDelayThreshold(int avgDelayThreshold)
    {
        this.avgDelayThreshold = avgDelayThreshold;
        avgDelayThresholdNull = false;
    }
}
