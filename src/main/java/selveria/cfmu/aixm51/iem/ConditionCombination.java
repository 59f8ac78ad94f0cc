/*
 * Mutable holder that joins a list of flight characteristics and a list of nested combinations
 * under one logical operator, on top of what PropertiesWithSchedule carries; the setters keep the
 * caller's list references rather than copies.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by ConditionCombinationMarshaller.
 */
public class ConditionCombination extends PropertiesWithSchedule
{
    private CodeLogicalOperatorType logicalOperator;
    private List<FlightCharacteristic> flight;
    /**
     * Each entry is itself a ConditionCombination, so combinations form a tree of any depth.
     */
    private List<ConditionCombination> subCondition;

    public CodeLogicalOperatorType getLogicalOperator()
    {
        return logicalOperator;
    }

    public void setLogicalOperator(CodeLogicalOperatorType logicalOperator)
    {
        this.logicalOperator = logicalOperator;
    }

    public List<FlightCharacteristic> getFlight()
    {
        return flight;
    }

    public void setFlight(List<FlightCharacteristic> flight)
    {
        this.flight = flight;
    }

    public List<ConditionCombination> getSubCondition()
    {
        return subCondition;
    }

    public void setSubCondition(List<ConditionCombination> subCondition)
    {
        this.subCondition = subCondition;
    }
}
