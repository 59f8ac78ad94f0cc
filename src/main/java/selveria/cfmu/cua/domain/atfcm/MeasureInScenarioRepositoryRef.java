/*
 * Points at a measure inside a scenario by pairing a ScenarioReference with the measure's
 * MeasureTypeAndId. The branch of that union, not this class, tells whether the measure is a
 * regulation or a rerouting.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by MeasureInScenarioRepositoryRefMarshaller.
 */
public class MeasureInScenarioRepositoryRef
{
    private ScenarioReference scenarioReference;
    private MeasureTypeAndId measureId;

    public ScenarioReference getScenarioReference()
    {
        return scenarioReference;
    }

    public void setScenarioReference(ScenarioReference scenarioReference)
    {
        this.scenarioReference = scenarioReference;
    }

    public MeasureTypeAndId getMeasureId()
    {
        return measureId;
    }

    public void setMeasureId(MeasureTypeAndId measureId)
    {
        this.measureId = measureId;
    }
}
