/*
 * Holds a time, an id, a key, a source, a status and two strings, aoa and aoro. All seven fields
 * are independent references, and any may be null. Nothing checks that id and key describe the
 * same record.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by RfpdStatMarshaller.
 */
public class RfpdStat
{
    private DateTime time;
    private RfpdId id;
    private RfpdKey key;
    /**
     * Set separately from status, so the two are never validated together.
     */
    private RfpStatSrc source;
    private RplRfpdStatus status;
    private String aoa;
    private String aoro;

    public DateTime getTime()
    {
        return time;
    }

    public void setTime(DateTime time)
    {
        this.time = time;
    }

    public RfpdId getId()
    {
        return id;
    }

    public void setId(RfpdId id)
    {
        this.id = id;
    }

    public RfpdKey getKey()
    {
        return key;
    }

    public void setKey(RfpdKey key)
    {
        this.key = key;
    }

    public RfpStatSrc getSource()
    {
        return source;
    }

    public void setSource(RfpStatSrc source)
    {
        this.source = source;
    }

    public RplRfpdStatus getStatus()
    {
        return status;
    }

    public void setStatus(RplRfpdStatus status)
    {
        this.status = status;
    }

    public String getAoa()
    {
        return aoa;
    }

    public void setAoa(String aoa)
    {
        this.aoa = aoa;
    }

    public String getAoro()
    {
        return aoro;
    }

    public void setAoro(String aoro)
    {
        this.aoro = aoro;
    }
}
