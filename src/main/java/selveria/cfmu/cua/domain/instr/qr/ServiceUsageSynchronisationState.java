/*
 * Extends SynchronisationState with one more primitive int, a last service usage file index, and
 * its presence flag. All inherited state and accessors stay unchanged.
 */
package selveria.cfmu.cua.domain.instr.qr;

/**
 * Domain value, written and read by ServiceUsageSynchronisationStateMarshaller.
 */
public class ServiceUsageSynchronisationState extends SynchronisationState
{
    private int lastServiceUsageFileIndex;
    /**
     * Stays true until setLastServiceUsageFileIndex runs. Until then,
     * getLastServiceUsageFileIndex() returns 0, which could mean either unset or index zero.
     */
    private boolean lastServiceUsageFileIndexNull = true;

    public int getLastServiceUsageFileIndex()
    {
        return lastServiceUsageFileIndex;
    }

    public boolean isLastServiceUsageFileIndexNull()
    {
        return lastServiceUsageFileIndexNull;
    }

    public void setLastServiceUsageFileIndex(int lastServiceUsageFileIndex)
    {
        this.lastServiceUsageFileIndex = lastServiceUsageFileIndex;
        lastServiceUsageFileIndexNull = false;
    }
}
