/*
 * Holds the inputs for merging Opticon criteria in a mutable Query bean: an OpticonInput, an array
 * of CostModifier values, a Period to load and a free-form criteria string. The accessors pass
 * values through untouched, and every field starts as null.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by DbqMergeOpticonCriteriaMarshaller.
 */
public class DbqMergeOpticonCriteria extends Query
{
    private OpticonInput opticonInput;
    private CostModifier[] costModifiers;
    private Period periodToLoad;
    private String criteriaString;

    public OpticonInput getOpticonInput()
    {
        return opticonInput;
    }

    public void setOpticonInput(OpticonInput opticonInput)
    {
        this.opticonInput = opticonInput;
    }

    public CostModifier[] getCostModifiers()
    {
        return costModifiers;
    }

    /**
     * The CostModifier array is kept by reference, not copied, so the caller and this object share
     * it.
     */
    public void setCostModifiers(CostModifier[] costModifiers)
    {
        this.costModifiers = costModifiers;
    }

    public Period getPeriodToLoad()
    {
        return periodToLoad;
    }

    public void setPeriodToLoad(Period periodToLoad)
    {
        this.periodToLoad = periodToLoad;
    }

    public String getCriteriaString()
    {
        return criteriaString;
    }

    public void setCriteriaString(String criteriaString)
    {
        this.criteriaString = criteriaString;
    }
}
