/*
 * Abstract base holding the fields that every oplog reply shares: a type tag, two numeric ids, an
 * ifpsId, a timestamp, a Classification entry and two strings. FlightOplogSummaryReply and
 * FlightOplogDetailedReply extend it, and FlightOplogResultSet holds an array of it. The long and
 * int ids each pair with a boolean flag, so an unset id can be told apart from zero.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by FlightOplogReplyMarshaller.
 */
public abstract class FlightOplogReply
{
    public enum DOMTypeId
    {
    }

    /**
     * The tag is stored exactly as set. Nothing ties it to the concrete subclass, so it is null
     * until setDOMTypeId is called.
     */
    private FlightOplogReply.DOMTypeId DOMTypeId;
    private long oplogId;
    /**
     * Starts true because a long cannot be null. Until setOplogId runs, getOplogId returns 0 and
     * this flag is the only sign that no id was given.
     */
    private boolean oplogIdNull = true;
    private int tactId;
    private boolean tactIdNull = true;
    private String ifpsId;
    private DateAndHms timeStamp;
    private Classification oplogEntry;
    private String tolEventKind;
    private String correspondent;

    public FlightOplogReply.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(FlightOplogReply.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }

    public long getOplogId()
    {
        return oplogId;
    }

    public boolean isOplogIdNull()
    {
        return oplogIdNull;
    }

    public void setOplogId(long oplogId)
    {
        this.oplogId = oplogId;
        // The flag is cleared on every call, zero included, and no method sets it back. Example:
        // after setOplogId(0), getOplogId() is 0 and isOplogIdNull() is false.
        oplogIdNull = false;
    }

    public int getTactId()
    {
        return tactId;
    }

    public boolean isTactIdNull()
    {
        return tactIdNull;
    }

    public void setTactId(int tactId)
    {
        this.tactId = tactId;
        // Same rule as oplogIdNull: after any setTactId call the id counts as present, even when
        // the value passed is 0.
        tactIdNull = false;
    }

    public String getIfpsId()
    {
        return ifpsId;
    }

    public void setIfpsId(String ifpsId)
    {
        this.ifpsId = ifpsId;
    }

    public DateAndHms getTimeStamp()
    {
        return timeStamp;
    }

    public void setTimeStamp(DateAndHms timeStamp)
    {
        this.timeStamp = timeStamp;
    }

    public Classification getOplogEntry()
    {
        return oplogEntry;
    }

    public void setOplogEntry(Classification oplogEntry)
    {
        this.oplogEntry = oplogEntry;
    }

    public String getTolEventKind()
    {
        return tolEventKind;
    }

    public void setTolEventKind(String tolEventKind)
    {
        this.tolEventKind = tolEventKind;
    }

    public String getCorrespondent()
    {
        return correspondent;
    }

    public void setCorrespondent(String correspondent)
    {
        this.correspondent = correspondent;
    }
}
