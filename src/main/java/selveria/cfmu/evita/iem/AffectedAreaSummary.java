/*
 * Describes an affected area by identifiers, sequence number, concentration level, prism count,
 * flight level ranges and update records. The three numeric fields are primitives, each paired
 * with a presence flag that starts true and is cleared only by its setter, so readers check the
 * flag before using the number. The other fields are references that stay null until set.
 */
package selveria.cfmu.evita.iem;

import java.util.List;
import selveria.cfmu.common.iem.FlightLevelRange;
import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by AffectedAreaSummaryMarshaller.
 */
public final class AffectedAreaSummary
{
    private String id;
    private short sequenceNo;
    /**
     * While this is true, getSequenceNo returns the field default 0. setSequenceNo((short) 0)
     * returns the same 0 but clears this flag, so only the flag tells the two cases apart.
     */
    private boolean sequenceNoNull = true;
    private String entityId;
    private byte concentrationLevel;
    private boolean concentrationLevelNull = true;
    /**
     * A byte holds -128 to 127, so a caller narrowing an int count of 200 with a cast would store
     * -56 here.
     */
    private byte prismCount;
    private boolean prismCountNull = true;
    private List<FlightLevelRange> flRanges;
    private LastUpdate lastUpdate;
    private String lastUpdaterAnuId;
    /**
     * Kept apart from lastUpdate. The two LastUpdate fields are set independently, and neither
     * setter touches the other.
     */
    private LastUpdate entityLastUpdate;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public short getSequenceNo()
    {
        return sequenceNo;
    }

    public boolean isSequenceNoNull()
    {
        return sequenceNoNull;
    }

    public void setSequenceNo(short sequenceNo)
    {
        this.sequenceNo = sequenceNo;
        sequenceNoNull = false;
    }

    public String getEntityId()
    {
        return entityId;
    }

    public void setEntityId(String entityId)
    {
        this.entityId = entityId;
    }

    public byte getConcentrationLevel()
    {
        return concentrationLevel;
    }

    public boolean isConcentrationLevelNull()
    {
        return concentrationLevelNull;
    }

    public void setConcentrationLevel(byte concentrationLevel)
    {
        this.concentrationLevel = concentrationLevel;
        concentrationLevelNull = false;
    }

    public byte getPrismCount()
    {
        return prismCount;
    }

    public boolean isPrismCountNull()
    {
        return prismCountNull;
    }

    public void setPrismCount(byte prismCount)
    {
        this.prismCount = prismCount;
        prismCountNull = false;
    }

    public List<FlightLevelRange> getFlRanges()
    {
        return flRanges;
    }

    public void setFlRanges(List<FlightLevelRange> flRanges)
    {
        this.flRanges = flRanges;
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

    public LastUpdate getEntityLastUpdate()
    {
        return entityLastUpdate;
    }

    public void setEntityLastUpdate(LastUpdate entityLastUpdate)
    {
        this.entityLastUpdate = entityLastUpdate;
    }
}
