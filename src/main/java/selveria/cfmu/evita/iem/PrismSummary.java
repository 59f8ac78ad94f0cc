/*
 * Holds one prism's summary: its id, a short sequence number, the id of its affected area, a
 * vertical flight level range, the updater's id, and two LastUpdate values, one for the prism and
 * one for its entity. Only sequenceNo is primitive and so has a presence flag; the other fields
 * start null and are stored as given.
 */
package selveria.cfmu.evita.iem;

import selveria.cfmu.common.iem.FlightLevelRange;
import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by PrismSummaryMarshaller.
 */
public final class PrismSummary
{
    private String id;
    private short sequenceNo;
    /**
     * Starts true and is cleared by setSequenceNo, so a sequence number of 0 can be told from an
     * unset one.
     */
    private boolean sequenceNoNull = true;
    private String affectedAreaId;
    private FlightLevelRange verticalRange;
    private LastUpdate lastUpdate;
    private String lastUpdaterAnuId;
    /**
     * Separate from lastUpdate, so the two may differ or either may be null.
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

    public String getAffectedAreaId()
    {
        return affectedAreaId;
    }

    public void setAffectedAreaId(String affectedAreaId)
    {
        this.affectedAreaId = affectedAreaId;
    }

    public FlightLevelRange getVerticalRange()
    {
        return verticalRange;
    }

    public void setVerticalRange(FlightLevelRange verticalRange)
    {
        this.verticalRange = verticalRange;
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
