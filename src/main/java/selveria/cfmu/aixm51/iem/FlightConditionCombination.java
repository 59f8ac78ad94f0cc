/*
 * Combines a list of FlightConditionElement entries under one operation code and limits them with
 * a list of Timesheet intervals. An element can hold another FlightConditionCombination as
 * operand, so this class and FlightConditionElementChoice nest into a tree.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by FlightConditionCombinationMarshaller.
 */
public class FlightConditionCombination
{
    private CodeFlowConditionOperationType logicalOperator;
    /**
     * Each element carries its own index; this list keeps insertion order regardless of those
     * indexes.
     */
    private List<FlightConditionElement> elements;
    private List<Timesheet> timeIntervals;

    public CodeFlowConditionOperationType getLogicalOperator()
    {
        return logicalOperator;
    }

    public void setLogicalOperator(CodeFlowConditionOperationType logicalOperator)
    {
        this.logicalOperator = logicalOperator;
    }

    public List<FlightConditionElement> getElements()
    {
        return elements;
    }

    public void setElements(List<FlightConditionElement> elements)
    {
        this.elements = elements;
    }

    public List<Timesheet> getTimeIntervals()
    {
        return timeIntervals;
    }

    public void setTimeIntervals(List<Timesheet> timeIntervals)
    {
        this.timeIntervals = timeIntervals;
    }
}
