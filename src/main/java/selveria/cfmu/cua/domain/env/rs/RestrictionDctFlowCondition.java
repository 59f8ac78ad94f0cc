/*
 * Abstract base for the Dct flow conditions, giving each subclass an optional integer limit and a
 * Condition.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.cua.domain.env.rs.trees.Condition;

/**
 * Domain value, written and read by RestrictionDctFlowConditionMarshaller.
 */
public abstract class RestrictionDctFlowCondition
{
    private int dctLimit;
    /**
     * Starts true so an unset limit can be told apart from a limit of 0. getDctLimit returns 0 in
     * both cases.
     */
    private boolean dctLimitNull = true;
    private Condition condition;

    public int getDctLimit()
    {
        return dctLimit;
    }

    public boolean isDctLimitNull()
    {
        return dctLimitNull;
    }

    public void setDctLimit(int dctLimit)
    {
        this.dctLimit = dctLimit;
        dctLimitNull = false;
    }

    public Condition getCondition()
    {
        return condition;
    }

    public void setCondition(Condition condition)
    {
        this.condition = condition;
    }
}
