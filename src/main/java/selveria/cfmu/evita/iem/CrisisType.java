/*
 * Holds the fields of a crisis type as a mutable bean: strings and object references are kept as
 * given, while each boolean or long field is paired with a flag that records whether it was ever
 * set. Those flags start true and only the matching setter clears them. A reader should check
 * isXNull before trusting the primitive getter, which returns false or 0 for an unset field. No
 * method resets a flag, so once a field is set it cannot return to the unset state on this object.
 */
package selveria.cfmu.evita.iem;

import java.util.Map;
import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by CrisisTypeMarshaller.
 */
public final class CrisisType
{
    private String id;
    private String name;
    private String description;
    private boolean active;
    /**
     * True until setActive runs; while true, getActive returns the default false, which cannot be
     * told apart from an explicit false without this flag.
     */
    private boolean activeNull = true;
    private boolean hasCrises;
    private boolean hasCrisesNull = true;
    private long creationTime;
    private boolean creationTimeNull = true;
    private long lastActivationTime;
    private boolean lastActivationTimeNull = true;
    private long lastDeactivationTime;
    private boolean lastDeactivationTimeNull = true;
    /**
     * Keyed by period; the map object is stored by reference, so changes the caller makes to it
     * later are seen through the getter.
     */
    private Map<DateTimePeriod, ConcentrationLevels> concentrationLevels;
    private LastUpdate lastUpdate;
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

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public boolean getActive()
    {
        return active;
    }

    public boolean isActiveNull()
    {
        return activeNull;
    }

    public void setActive(boolean active)
    {
        this.active = active;
        activeNull = false;
    }

    public boolean getHasCrises()
    {
        return hasCrises;
    }

    public boolean isHasCrisesNull()
    {
        return hasCrisesNull;
    }

    public void setHasCrises(boolean hasCrises)
    {
        this.hasCrises = hasCrises;
        hasCrisesNull = false;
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
        // Clearing the flag after storing the value marks the time as present, even when the value
        // passed is 0.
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

    public Map<DateTimePeriod, ConcentrationLevels> getConcentrationLevels()
    {
        return concentrationLevels;
    }

    public void setConcentrationLevels(Map<DateTimePeriod, ConcentrationLevels> concentrationLevels)
    {
        this.concentrationLevels = concentrationLevels;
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
