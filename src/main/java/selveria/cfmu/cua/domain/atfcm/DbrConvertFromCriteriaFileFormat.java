/*
 * Reply value holding a comment, a relative period, an optional int frequency and an array of cost
 * modifiers. The int is paired with a flag so that an unset value can be told apart from zero.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrConvertFromCriteriaFileFormatMarshaller.
 */
public class DbrConvertFromCriteriaFileFormat extends Reply
{
    private String comment;
    private RelativePeriod period;
    private int frequency;
    /**
     * Starts true and only setFrequency clears it. No method sets it back, so once a frequency has
     * been set it stays marked as present.
     */
    private boolean frequencyNull = true;
    private CostModifier[] costModifiers;

    public String getComment()
    {
        return comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public RelativePeriod getPeriod()
    {
        return period;
    }

    public void setPeriod(RelativePeriod period)
    {
        this.period = period;
    }

    public int getFrequency()
    {
        return frequency;
    }

    public boolean isFrequencyNull()
    {
        return frequencyNull;
    }

    /**
     * For example, a fresh object reports isFrequencyNull true and getFrequency 0. After
     * setFrequency(0) it reports false for the flag and 0 for the value.
     */
    public void setFrequency(int frequency)
    {
        this.frequency = frequency;
        frequencyNull = false;
    }

    public CostModifier[] getCostModifiers()
    {
        return costModifiers;
    }

    public void setCostModifiers(CostModifier[] costModifiers)
    {
        this.costModifiers = costModifiers;
    }
}
