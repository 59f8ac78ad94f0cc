/*
 * Describes one CDR opening or closure: the segment named by segmentUUID, a flight level range, a
 * period, a category, a status, a remark and two lists of UUIDs. The primitive fields
 * excludeFromPublication, itemId, confirmed and p3 each have a companion flag. That flag starts
 * true and is cleared for good by the matching setter, so isXNull separates an unset field from
 * one set to false or 0. Reference fields have no such flag, and null in them means unset.
 */
package selveria.cfmu.airspace.iem.fua;

import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.FlightLevelRange;

/**
 * Domain value, written and read by CDROpeningClosureMarshaller.
 */
public class CDROpeningClosure
{
    private String segmentUUID;
    private FlightLevelRange flRange;
    private DateTimePeriod period;
    private String remark;
    private CDRCategory category;
    private boolean excludeFromPublication;
    /**
     * Stays true until setExcludeFromPublication runs, even when it is called with false. A reader
     * that looks only at getExcludeFromPublication cannot tell false from absent.
     */
    private boolean excludeFromPublicationNull = true;
    private long itemId;
    /**
     * Example: a new instance gives getItemId() 0 and isItemIdNull() true. After setItemId(0) the
     * value is still 0, but isItemIdNull() is false.
     */
    private boolean itemIdNull = true;
    private boolean confirmed;
    private boolean confirmedNull = true;
    private CDRStatus status;
    /**
     * setIrUUIDs keeps the array it is handed, not a copy, so the caller's later changes to that
     * array show through getIrUUIDs. The same holds for srcRsaUUIDs.
     */
    private String[] irUUIDs;
    private String[] srcRsaUUIDs;
    private boolean p3;
    private boolean p3Null = true;

    public String getSegmentUUID()
    {
        return segmentUUID;
    }

    public void setSegmentUUID(String segmentUUID)
    {
        this.segmentUUID = segmentUUID;
    }

    public FlightLevelRange getFlRange()
    {
        return flRange;
    }

    public void setFlRange(FlightLevelRange flRange)
    {
        this.flRange = flRange;
    }

    public DateTimePeriod getPeriod()
    {
        return period;
    }

    public void setPeriod(DateTimePeriod period)
    {
        this.period = period;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public CDRCategory getCategory()
    {
        return category;
    }

    public void setCategory(CDRCategory category)
    {
        this.category = category;
    }

    public boolean getExcludeFromPublication()
    {
        return excludeFromPublication;
    }

    public boolean isExcludeFromPublicationNull()
    {
        return excludeFromPublicationNull;
    }

    public void setExcludeFromPublication(boolean excludeFromPublication)
    {
        this.excludeFromPublication = excludeFromPublication;
        excludeFromPublicationNull = false;
    }

    public long getItemId()
    {
        return itemId;
    }

    public boolean isItemIdNull()
    {
        return itemIdNull;
    }

    public void setItemId(long itemId)
    {
        this.itemId = itemId;
        itemIdNull = false;
    }

    public boolean getConfirmed()
    {
        return confirmed;
    }

    public boolean isConfirmedNull()
    {
        return confirmedNull;
    }

    public void setConfirmed(boolean confirmed)
    {
        this.confirmed = confirmed;
        confirmedNull = false;
    }

    public CDRStatus getStatus()
    {
        return status;
    }

    public void setStatus(CDRStatus status)
    {
        this.status = status;
    }

    public String[] getIrUUIDs()
    {
        return irUUIDs;
    }

    public void setIrUUIDs(String[] irUUIDs)
    {
        this.irUUIDs = irUUIDs;
    }

    public String[] getSrcRsaUUIDs()
    {
        return srcRsaUUIDs;
    }

    public void setSrcRsaUUIDs(String[] srcRsaUUIDs)
    {
        this.srcRsaUUIDs = srcRsaUUIDs;
    }

    public boolean getP3()
    {
        return p3;
    }

    public boolean isP3Null()
    {
        return p3Null;
    }

    public void setP3(boolean p3)
    {
        this.p3 = p3;
        p3Null = false;
    }
}
