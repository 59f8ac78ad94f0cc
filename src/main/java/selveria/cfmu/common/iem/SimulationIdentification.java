/*
 * Identifies a simulation by its id string together with a reference dataset identification; both
 * start null and are stored by reference without checks.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by SimulationIdentificationMarshaller.
 */
public class SimulationIdentification
{
    private DatasetIdentification referenceDataset;
    private String id;

    public DatasetIdentification getReferenceDataset()
    {
        return referenceDataset;
    }

    public void setReferenceDataset(DatasetIdentification referenceDataset)
    {
        this.referenceDataset = referenceDataset;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }
}
