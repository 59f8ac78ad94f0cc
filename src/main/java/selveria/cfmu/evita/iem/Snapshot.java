/*
 * Bundles a server timestamp with six id-keyed maps of crisis types, crises, entities, affected
 * areas, prisms and aireps in one final, mutable holder. The timestamp has a companion flag that
 * setServerTimestamp clears, so 0 and unset are different states. Each map is stored and returned
 * as the same instance and is null until its setter runs. Nothing here checks that a map's keys
 * match the ids of its values.
 */
package selveria.cfmu.evita.iem;

import java.util.Map;

/**
 * Domain value, written and read by SnapshotMarshaller.
 */
public final class Snapshot
{
    private long serverTimestamp;
    private boolean serverTimestampNull = true;
    /**
     * Null until set, so a reader of any of these maps must allow for null as well as for an empty
     * map.
     */
    private Map<String, CrisisType> crisisTypesById;
    private Map<String, Crisis> crisesById;
    private Map<String, Entity> entitiesById;
    private Map<String, AffectedArea> affectedAreasById;
    private Map<String, Prism> prismsById;
    private Map<String, Airep> airepById;

    public long getServerTimestamp()
    {
        return serverTimestamp;
    }

    /**
     * Reports true until setServerTimestamp has been called once. After that it stays false,
     * because no member resets it.
     */
    public boolean isServerTimestampNull()
    {
        return serverTimestampNull;
    }

    public void setServerTimestamp(long serverTimestamp)
    {
        this.serverTimestamp = serverTimestamp;
        serverTimestampNull = false;
    }

    public Map<String, CrisisType> getCrisisTypesById()
    {
        return crisisTypesById;
    }

    public void setCrisisTypesById(Map<String, CrisisType> crisisTypesById)
    {
        this.crisisTypesById = crisisTypesById;
    }

    public Map<String, Crisis> getCrisesById()
    {
        return crisesById;
    }

    public void setCrisesById(Map<String, Crisis> crisesById)
    {
        this.crisesById = crisesById;
    }

    public Map<String, Entity> getEntitiesById()
    {
        return entitiesById;
    }

    public void setEntitiesById(Map<String, Entity> entitiesById)
    {
        this.entitiesById = entitiesById;
    }

    public Map<String, AffectedArea> getAffectedAreasById()
    {
        return affectedAreasById;
    }

    public void setAffectedAreasById(Map<String, AffectedArea> affectedAreasById)
    {
        this.affectedAreasById = affectedAreasById;
    }

    public Map<String, Prism> getPrismsById()
    {
        return prismsById;
    }

    public void setPrismsById(Map<String, Prism> prismsById)
    {
        this.prismsById = prismsById;
    }

    public Map<String, Airep> getAirepById()
    {
        return airepById;
    }

    public void setAirepById(Map<String, Airep> airepById)
    {
        this.airepById = airepById;
    }
}
