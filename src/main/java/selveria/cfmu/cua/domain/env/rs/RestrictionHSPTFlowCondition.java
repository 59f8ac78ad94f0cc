/*
 * Flow condition used by the HS/PT, error-management and Ssr restriction states. It combines two
 * location groups with a LogicalOperand, a Condition and an array of exit destinations. Every
 * accessor only stores or returns the reference, so an unset part reads as null.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.LogicalOperand;
import selveria.cfmu.cua.domain.env.rs.trees.Condition;

/**
 * Domain value, written and read by RestrictionHSPTFlowConditionMarshaller.
 */
public class RestrictionHSPTFlowCondition
{
    private LocationConditionGroup includedLocation;
    /**
     * Sits between the two LocationConditionGroup fields. All three are set independently, and
     * nothing here requires a second group when an operand is given.
     */
    private LogicalOperand logicalOperandLocation;
    private LocationConditionGroup secondLocation;
    private Condition condition;
    /**
     * Array kept by reference; both null and empty arrays are accepted.
     */
    private EnvObjectHeader[] exitDestinations;

    public LocationConditionGroup getIncludedLocation()
    {
        return includedLocation;
    }

    public void setIncludedLocation(LocationConditionGroup includedLocation)
    {
        this.includedLocation = includedLocation;
    }

    public LogicalOperand getLogicalOperandLocation()
    {
        return logicalOperandLocation;
    }

    public void setLogicalOperandLocation(LogicalOperand logicalOperandLocation)
    {
        this.logicalOperandLocation = logicalOperandLocation;
    }

    public LocationConditionGroup getSecondLocation()
    {
        return secondLocation;
    }

    public void setSecondLocation(LocationConditionGroup secondLocation)
    {
        this.secondLocation = secondLocation;
    }

    public Condition getCondition()
    {
        return condition;
    }

    public void setCondition(Condition condition)
    {
        this.condition = condition;
    }

    public EnvObjectHeader[] getExitDestinations()
    {
        return exitDestinations;
    }

    public void setExitDestinations(EnvObjectHeader[] exitDestinations)
    {
        this.exitDestinations = exitDestinations;
    }
}
