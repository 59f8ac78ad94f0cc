/*
 * Identifies a hosted dataset by a simulation id string and an application instance address; both
 * fields start null and are stored as given, with no checks.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by HostedDatasetKeyMarshaller.
 */
public final class HostedDatasetKey
{
    private String simulId;
    private ApplicationInstanceAddress address;

    public String getSimulId()
    {
        return simulId;
    }

    public void setSimulId(String simulId)
    {
        this.simulId = simulId;
    }

    public ApplicationInstanceAddress getAddress()
    {
        return address;
    }

    public void setAddress(ApplicationInstanceAddress address)
    {
        this.address = address;
    }
}
