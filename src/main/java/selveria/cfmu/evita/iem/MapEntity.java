/*
 * Holds the fields of one map entity: id, a simulated switch, type, state, creation time, a
 * restriction string, a validity start and end, and lists of areas keyed by level index. Primitive
 * fields carry a Null flag that starts true and is cleared only by its setter; reference fields
 * start null. Nothing ties validityStart to validityEnd, so a start after the end is accepted.
 */
package selveria.cfmu.evita.iem;

import java.util.List;
import java.util.Map;

/**
 * Domain value, written and read by MapEntityMarshaller.
 */
public final class MapEntity
{
    private String id;
    private boolean simulated;
    /**
     * True until setSimulated runs; getSimulated returns false either way, so check this flag
     * first.
     */
    private boolean simulatedNull = true;
    private EntityType entityType;
    private EntityState state;
    private long creationTime;
    private boolean creationTimeNull = true;
    private String anuRestriction;
    private long validityStart;
    /**
     * The start and end flags are separate, so one bound may be present while the other is not.
     */
    private boolean validityStartNull = true;
    private long validityEnd;
    private boolean validityEndNull = true;
    /**
     * Keys are Byte, so an int key must be cast to byte before get, or the lookup misses.
     */
    private Map<Byte, List<MapAffectedArea>> areasByLevelIndex;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public boolean getSimulated()
    {
        return simulated;
    }

    public boolean isSimulatedNull()
    {
        return simulatedNull;
    }

    public void setSimulated(boolean simulated)
    {
        this.simulated = simulated;
        simulatedNull = false;
    }

    public EntityType getEntityType()
    {
        return entityType;
    }

    public void setEntityType(EntityType entityType)
    {
        this.entityType = entityType;
    }

    public EntityState getState()
    {
        return state;
    }

    public void setState(EntityState state)
    {
        this.state = state;
    }

    public long getCreationTime()
    {
        return creationTime;
    }

    public boolean isCreationTimeNull()
    {
        return creationTimeNull;
    }

    public void setCreationTime(long creationTime)
    {
        this.creationTime = creationTime;
        creationTimeNull = false;
    }

    public String getAnuRestriction()
    {
        return anuRestriction;
    }

    public void setAnuRestriction(String anuRestriction)
    {
        this.anuRestriction = anuRestriction;
    }

    public long getValidityStart()
    {
        return validityStart;
    }

    public boolean isValidityStartNull()
    {
        return validityStartNull;
    }

    public void setValidityStart(long validityStart)
    {
        this.validityStart = validityStart;
        validityStartNull = false;
    }

    public long getValidityEnd()
    {
        return validityEnd;
    }

    public boolean isValidityEndNull()
    {
        return validityEndNull;
    }

    public void setValidityEnd(long validityEnd)
    {
        this.validityEnd = validityEnd;
        validityEndNull = false;
    }

    public Map<Byte, List<MapAffectedArea>> getAreasByLevelIndex()
    {
        return areasByLevelIndex;
    }

    public void setAreasByLevelIndex(Map<Byte, List<MapAffectedArea>> areasByLevelIndex)
    {
        this.areasByLevelIndex = areasByLevelIndex;
    }
}
