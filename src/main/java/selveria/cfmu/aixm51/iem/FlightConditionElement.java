/*
 * One entry of a FlightConditionCombination: an optional integer index, the condition proper as a
 * FlightConditionElementChoice, a FlightConditionCircumstance and a list of flight level ranges.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by FlightConditionElementMarshaller.
 */
public final class FlightConditionElement
{
    private int index;
    /**
     * Tells an unset index from index 0: both read 0 from getIndex, but only a call to setIndex,
     * even setIndex(0), makes this false.
     */
    private boolean indexNull = true;
    private FlightConditionElementChoice flightCondition;
    private FlightConditionCircumstance operationalCondition;
    /**
     * Each range has a lower and upper VerticalDistance; the list is null until set.
     */
    private List<FlightLevelRange> flightLevels;

    public int getIndex()
    {
        return index;
    }

    public boolean isIndexNull()
    {
        return indexNull;
    }

    public void setIndex(int index)
    {
        this.index = index;
        indexNull = false;
    }

    public FlightConditionElementChoice getFlightCondition()
    {
        return flightCondition;
    }

    public void setFlightCondition(FlightConditionElementChoice flightCondition)
    {
        this.flightCondition = flightCondition;
    }

    public FlightConditionCircumstance getOperationalCondition()
    {
        return operationalCondition;
    }

    public void setOperationalCondition(FlightConditionCircumstance operationalCondition)
    {
        this.operationalCondition = operationalCondition;
    }

    public List<FlightLevelRange> getFlightLevels()
    {
        return flightLevels;
    }

    public void setFlightLevels(List<FlightLevelRange> flightLevels)
    {
        this.flightLevels = flightLevels;
    }
}
