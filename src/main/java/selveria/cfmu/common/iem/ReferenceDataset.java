/*
 * Extends Dataset with a list of hosted datasets; the list is kept and returned as the same
 * reference, not copied.
 */
package selveria.cfmu.common.iem;

import java.util.List;

/**
 * Domain value, written and read by ReferenceDatasetMarshaller.
 */
public final class ReferenceDataset extends Dataset
{
    private List<HostedDataset> hostedDatasets;

    public List<HostedDataset> getHostedDatasets()
    {
        return hostedDatasets;
    }

    public void setHostedDatasets(List<HostedDataset> hostedDatasets)
    {
        this.hostedDatasets = hostedDatasets;
    }
}
