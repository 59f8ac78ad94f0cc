/*
 * Wraps one array of NetworkImpactCountsChangesPerTV entries. The array is stored and returned as
 * the same object and stays null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NetworkImpactCountsChangesMarshaller.
 */
public class NetworkImpactCountsChanges
{
    private NetworkImpactCountsChangesPerTV[] changesPerTV;

    public NetworkImpactCountsChangesPerTV[] getChangesPerTV()
    {
        return changesPerTV;
    }

    public void setChangesPerTV(NetworkImpactCountsChangesPerTV[] changesPerTV)
    {
        this.changesPerTV = changesPerTV;
    }
}
