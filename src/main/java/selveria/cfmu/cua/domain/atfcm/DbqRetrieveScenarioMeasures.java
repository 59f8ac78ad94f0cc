/*
 * Pairs a MeasureType with an array of ScenarioReference entries and a QueryPeriod for new
 * measures. The fields start null, and the accessors pass references straight through.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqRetrieveScenarioMeasuresMarshaller.
 */
public class DbqRetrieveScenarioMeasures extends Query
{
    private MeasureType type;
    /**
     * Despite the singular name, scenario is an array of ScenarioReference.
     */
    private ScenarioReference[] scenario;
    private QueryPeriod newMeasuresPeriod;

    public MeasureType getType()
    {
        return type;
    }

    public void setType(MeasureType type)
    {
        this.type = type;
    }

    public ScenarioReference[] getScenario()
    {
        return scenario;
    }

    public void setScenario(ScenarioReference[] scenario)
    {
        this.scenario = scenario;
    }

    public QueryPeriod getNewMeasuresPeriod()
    {
        return newMeasuresPeriod;
    }

    public void setNewMeasuresPeriod(QueryPeriod newMeasuresPeriod)
    {
        this.newMeasuresPeriod = newMeasuresPeriod;
    }
}
