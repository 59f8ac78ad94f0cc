/*
 * Bundles a server timestamp with lists of crisis types and crises. The timestamp has a presence
 * flag that starts true and is cleared by setServerTimestamp; the lists start null and are stored
 * by reference.
 */
package selveria.cfmu.evita.iem;

import java.util.List;

/**
 * Domain value, written and read by SelectorDataMarshaller.
 */
public class SelectorData
{
    private long serverTimestamp;
    /**
     * Needed because the long timestamp reads 0 when unset.
     */
    private boolean serverTimestampNull = true;
    private List<SelectorCrisisType> crisisTypes;
    private List<SelectorCrisis> crises;

    public long getServerTimestamp()
    {
        return serverTimestamp;
    }

    public boolean isServerTimestampNull()
    {
        return serverTimestampNull;
    }

    public void setServerTimestamp(long serverTimestamp)
    {
        this.serverTimestamp = serverTimestamp;
        serverTimestampNull = false;
    }

    public List<SelectorCrisisType> getCrisisTypes()
    {
        return crisisTypes;
    }

    public void setCrisisTypes(List<SelectorCrisisType> crisisTypes)
    {
        this.crisisTypes = crisisTypes;
    }

    public List<SelectorCrisis> getCrises()
    {
        return crises;
    }

    public void setCrises(List<SelectorCrisis> crises)
    {
        this.crises = crises;
    }
}
