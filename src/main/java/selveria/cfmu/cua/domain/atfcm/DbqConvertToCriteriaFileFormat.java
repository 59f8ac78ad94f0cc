/*
 * Gathers an opticon input, a period to save, a free-text comment and cost modifiers as mutable
 * query state on top of Query. Fields start null, and setters store values unchecked.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by DbqConvertToCriteriaFileFormatMarshaller.
 */
public class DbqConvertToCriteriaFileFormat extends Query
{
    private OpticonInput opticonInput;
    private Period periodToSave;
    private String comment;
    private CostModifier[] costModifiers;

    public OpticonInput getOpticonInput()
    {
        return opticonInput;
    }

    public void setOpticonInput(OpticonInput opticonInput)
    {
        this.opticonInput = opticonInput;
    }

    public Period getPeriodToSave()
    {
        return periodToSave;
    }

    public void setPeriodToSave(Period periodToSave)
    {
        this.periodToSave = periodToSave;
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    /**
     * Returns the stored array reference itself, so a caller that edits it edits this query too.
     * setCostModifiers likewise keeps the caller's array.
     */
    public CostModifier[] getCostModifiers()
    {
        return costModifiers;
    }

    public void setCostModifiers(CostModifier[] costModifiers)
    {
        this.costModifiers = costModifiers;
    }
}
