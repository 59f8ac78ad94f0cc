package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by HostedDatasetMarshaller.
 */
public final class HostedDataset extends Dataset
{

}
