/*
 * Identifies a reference dataset by a dataset type and a backend set instance; both start null and
 * are stored as given, with no check that either is set.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by ReferenceDatasetKeyMarshaller.
 */
public final class ReferenceDatasetKey
{
    private DatasetType type;
    private SIMEXBackendSet simexInstance;

    public DatasetType getType()
    {
        return type;
    }

    public void setType(DatasetType type)
    {
        this.type = type;
    }

    public SIMEXBackendSet getSimexInstance()
    {
        return simexInstance;
    }

    public void setSimexInstance(SIMEXBackendSet simexInstance)
    {
        this.simexInstance = simexInstance;
    }
}
