/*
 * Gathers a server timestamp, legends keyed by a string and then by period, entity lists keyed by
 * a string, and a set of string arrays for entities to remove. The timestamp follows the Null flag
 * pattern; the collections start null and are kept by reference.
 */
package selveria.cfmu.evita.iem;

import java.util.List;
import java.util.Map;
import java.util.Set;
import selveria.cfmu.common.iem.DateTimePeriod;

/**
 * Domain value, written and read by MapSnapshotMarshaller.
 */
public final class MapSnapshot
{
    private long serverTimestamp;
    private boolean serverTimestampNull = true;
    private Map<String, Map<DateTimePeriod, MapLegendEntry[]>> legendsByCrisisTypeAndPeriod;
    private Map<String, List<MapEntity>> entitiesByCrisisType;
    /**
     * Arrays use identity equals and hashCode, so in a hash-based set two arrays with the same
     * contents are both kept, and a freshly built equal array is not found.
     */
    private Set<String[]> entitiesToRemove;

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

    public Map<String, Map<DateTimePeriod, MapLegendEntry[]>> getLegendsByCrisisTypeAndPeriod()
    {
        return legendsByCrisisTypeAndPeriod;
    }

    public void setLegendsByCrisisTypeAndPeriod(Map<String, Map<DateTimePeriod, MapLegendEntry[]>> legendsByCrisisTypeAndPeriod)
    {
        this.legendsByCrisisTypeAndPeriod = legendsByCrisisTypeAndPeriod;
    }

    public Map<String, List<MapEntity>> getEntitiesByCrisisType()
    {
        return entitiesByCrisisType;
    }

    public void setEntitiesByCrisisType(Map<String, List<MapEntity>> entitiesByCrisisType)
    {
        this.entitiesByCrisisType = entitiesByCrisisType;
    }

    public Set<String[]> getEntitiesToRemove()
    {
        return entitiesToRemove;
    }

    public void setEntitiesToRemove(Set<String[]> entitiesToRemove)
    {
        this.entitiesToRemove = entitiesToRemove;
    }
}
