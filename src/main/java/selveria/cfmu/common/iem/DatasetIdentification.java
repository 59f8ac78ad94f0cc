/*
 * Pairs a DatasetType with a SimulationIdentification. Both start null and are replaced by their
 * setters. The class is not final, so subclasses may extend it.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by DatasetIdentificationMarshaller.
 */
public class DatasetIdentification
{
    private DatasetType type;
    private SimulationIdentification simulationId;

    public DatasetType getType()
    {
        return type;
    }

    public void setType(DatasetType type)
    {
        this.type = type;
    }

    public SimulationIdentification getSimulationId()
    {
        return simulationId;
    }

    public void setSimulationId(SimulationIdentification simulationId)
    {
        this.simulationId = simulationId;
    }
}
