/*
 * Links one TV id and a TVMatchingKind to an array of ScenarioReference values. All three are held
 * by reference and stay null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ScenariosOnTVMarshaller.
 */
public class ScenariosOnTV
{
    private String tvId;
    private TVMatchingKind tvMatchingKind;
    private ScenarioReference[] scenarios;

    public String getTvId()
    {
        return tvId;
    }

    public void setTvId(String tvId)
    {
        this.tvId = tvId;
    }

    public TVMatchingKind getTvMatchingKind()
    {
        return tvMatchingKind;
    }

    public void setTvMatchingKind(TVMatchingKind tvMatchingKind)
    {
        this.tvMatchingKind = tvMatchingKind;
    }

    public ScenarioReference[] getScenarios()
    {
        return scenarios;
    }

    /**
     * Stores the caller's array itself, so later writes to it by the caller are seen through
     * getScenarios.
     */
    public void setScenarios(ScenarioReference[] scenarios)
    {
        this.scenarios = scenarios;
    }
}
