/*
 * Carries the optional filters for retrieving scenario attributes: a DateAndHms modification
 * cutoff, scenario ids, TV ids, owners and ScenarioReference entries. Each field is a plain
 * reference that is set and read directly and is null until assigned. No filter depends on another
 * within this class.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by DbqRetrieveScenarioAttributesMarshaller.
 */
public class DbqRetrieveScenarioAttributes extends Query
{
    private DateAndHms onlyScenarioModifiedAfter;
    private String[] scenarioIds;
    private String[] filterTVs;
    private String[] filterOwner;
    private ScenarioReference[] filterScenarioReferences;

    public DateAndHms getOnlyScenarioModifiedAfter()
    {
        return onlyScenarioModifiedAfter;
    }

    public void setOnlyScenarioModifiedAfter(DateAndHms onlyScenarioModifiedAfter)
    {
        this.onlyScenarioModifiedAfter = onlyScenarioModifiedAfter;
    }

    public String[] getScenarioIds()
    {
        return scenarioIds;
    }

    /**
     * The four array setters keep the arrays as passed. Changes a caller makes to an array after
     * setting it are therefore visible through the matching getter.
     */
    public void setScenarioIds(String[] scenarioIds)
    {
        this.scenarioIds = scenarioIds;
    }

    public String[] getFilterTVs()
    {
        return filterTVs;
    }

    public void setFilterTVs(String[] filterTVs)
    {
        this.filterTVs = filterTVs;
    }

    public String[] getFilterOwner()
    {
        return filterOwner;
    }

    public void setFilterOwner(String[] filterOwner)
    {
        this.filterOwner = filterOwner;
    }

    public ScenarioReference[] getFilterScenarioReferences()
    {
        return filterScenarioReferences;
    }

    public void setFilterScenarioReferences(ScenarioReference[] filterScenarioReferences)
    {
        this.filterScenarioReferences = filterScenarioReferences;
    }
}
