/*
 * Holds one Crisis: identifiers and names, a description, a state, a simulated flag, three
 * timestamps and the last update record. Four primitive fields, simulated and the three times,
 * each carry a presence flag that starts true and is cleared only by the matching setter, so a
 * reader checks the flag before the value. All other fields are references that stay null until
 * set.
 */
package selveria.cfmu.evita.iem;

import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by CrisisMarshaller.
 */
public final class Crisis
{
    private String id;
    private String name;
    /**
     * typeId and typeName are separate Strings, and setting one never updates the other.
     */
    private String typeId;
    private String typeName;
    private String description;
    private CrisisState state;
    private boolean simulated;
    /**
     * Needed because a primitive boolean has no null. While this is true, getSimulated returns
     * false, the same value as a crisis explicitly set to not simulated.
     */
    private boolean simulatedNull = true;
    private long creationTime;
    private boolean creationTimeNull = true;
    /**
     * The activation and deactivation times are set independently, and nothing checks that one
     * precedes the other or that either follows creationTime.
     */
    private long lastActivationTime;
    private boolean lastActivationTimeNull = true;
    private long lastDeactivationTime;
    private boolean lastDeactivationTimeNull = true;
    private LastUpdate lastUpdate;
    /**
     * A plain String beside lastUpdate; the two are set separately.
     */
    private String lastUpdaterAnuId;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getTypeId()
    {
        return typeId;
    }

    public void setTypeId(String typeId)
    {
        this.typeId = typeId;
    }

    public String getTypeName()
    {
        return typeName;
    }

    public void setTypeName(String typeName)
    {
        this.typeName = typeName;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public CrisisState getState()
    {
        return state;
    }

    public void setState(CrisisState state)
    {
        this.state = state;
    }

    /**
     * Named with get rather than is; here the is prefix belongs to isSimulatedNull, the flag
     * check.
     */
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

    public long getLastActivationTime()
    {
        return lastActivationTime;
    }

    public boolean isLastActivationTimeNull()
    {
        return lastActivationTimeNull;
    }

    public void setLastActivationTime(long lastActivationTime)
    {
        this.lastActivationTime = lastActivationTime;
        lastActivationTimeNull = false;
    }

    public long getLastDeactivationTime()
    {
        return lastDeactivationTime;
    }

    public boolean isLastDeactivationTimeNull()
    {
        return lastDeactivationTimeNull;
    }

    public void setLastDeactivationTime(long lastDeactivationTime)
    {
        this.lastDeactivationTime = lastDeactivationTime;
        lastDeactivationTimeNull = false;
    }

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public String getLastUpdaterAnuId()
    {
        return lastUpdaterAnuId;
    }

    public void setLastUpdaterAnuId(String lastUpdaterAnuId)
    {
        this.lastUpdaterAnuId = lastUpdaterAnuId;
    }
}
