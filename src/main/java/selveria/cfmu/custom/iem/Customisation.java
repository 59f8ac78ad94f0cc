/*
 * Wraps a single DatasetCustomisation reference with a getter and setter; the field stays null
 * until the setter is called.
 */
package selveria.cfmu.custom.iem;

/**
 * Domain value, written and read by CustomisationMarshaller.
 */
public final class Customisation
{
    private DatasetCustomisation datasetCustomisation;

    public DatasetCustomisation getDatasetCustomisation()
    {
        return datasetCustomisation;
    }

    public void setDatasetCustomisation(DatasetCustomisation datasetCustomisation)
    {
        this.datasetCustomisation = datasetCustomisation;
    }
}
