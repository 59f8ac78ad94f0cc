/*
 * Describes one selected scenario: a ScenariosOnTV link, an int array of traffic types, two int
 * flight counts with presence flags, and a Period. References are null until set. The two counts
 * report 0 while unset and need their isXxxNull methods to tell that from a stored 0.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by SelectedScenarioMarshaller.
 */
public class SelectedScenario
{
    private ScenariosOnTV scenariosOnTV;
    /**
     * Kept by reference, so the caller's later edits to the array are visible here.
     */
    private int[] scenarioTrafficTypes;
    private int commonFlights;
    private boolean commonFlightsNull = true;
    private int otherFlights;
    private boolean otherFlightsNull = true;
    private Period scenarioTVEntryPeriod;

    public ScenariosOnTV getScenariosOnTV()
    {
        return scenariosOnTV;
    }

    public void setScenariosOnTV(ScenariosOnTV scenariosOnTV)
    {
        this.scenariosOnTV = scenariosOnTV;
    }

    public int[] getScenarioTrafficTypes()
    {
        return scenarioTrafficTypes;
    }

    public void setScenarioTrafficTypes(int[] scenarioTrafficTypes)
    {
        this.scenarioTrafficTypes = scenarioTrafficTypes;
    }

    public int getCommonFlights()
    {
        return commonFlights;
    }

    public boolean isCommonFlightsNull()
    {
        return commonFlightsNull;
    }

    public void setCommonFlights(int commonFlights)
    {
        this.commonFlights = commonFlights;
        // For example, setCommonFlights(0) leaves getCommonFlights() at 0 but makes
        // isCommonFlightsNull() false, marking the count as given.
        commonFlightsNull = false;
    }

    public int getOtherFlights()
    {
        return otherFlights;
    }

    public boolean isOtherFlightsNull()
    {
        return otherFlightsNull;
    }

    public void setOtherFlights(int otherFlights)
    {
        this.otherFlights = otherFlights;
        otherFlightsNull = false;
    }

    public Period getScenarioTVEntryPeriod()
    {
        return scenarioTVEntryPeriod;
    }

    public void setScenarioTVEntryPeriod(Period scenarioTVEntryPeriod)
    {
        this.scenarioTVEntryPeriod = scenarioTVEntryPeriod;
    }
}
