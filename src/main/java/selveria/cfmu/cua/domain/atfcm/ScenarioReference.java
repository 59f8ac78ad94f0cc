/*
 * Pairs a RepositoryId with a scenario id string. Both are plain references that stay null until
 * set and may be set in any order.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ScenarioReferenceMarshaller.
 */
public class ScenarioReference
{
    private RepositoryId repositoryId;
    private String scenarioId;

    public RepositoryId getRepositoryId()
    {
        return repositoryId;
    }

    public void setRepositoryId(RepositoryId repositoryId)
    {
        this.repositoryId = repositoryId;
    }

    public String getScenarioId()
    {
        return scenarioId;
    }

    public void setScenarioId(String scenarioId)
    {
        this.scenarioId = scenarioId;
    }
}
