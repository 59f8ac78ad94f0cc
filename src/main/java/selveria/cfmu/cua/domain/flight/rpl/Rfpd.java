/*
 * Holds one Rfpd record: its id and key, status, an RplAdexpTitle, aircraftOperator and aoro
 * strings, a period of operation, an archive time, maxRfl, a duration and a length. Reference
 * fields start null. The two primitives, maxRfl and length, use companion Null flags that begin
 * true and are cleared only by their setters.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by RfpdMarshaller.
 */
public class Rfpd
{
    private DateTime archiveTime;
    private Period periodOfOperation;
    /**
     * rfpdId and key are separate objects, and nothing here keeps them consistent. RfpdStat
     * carries the same pair.
     */
    private RfpdId rfpdId;
    private RfpdKey key;
    private RplAdexpTitle rplAdexpTitle;
    private RplRfpdStatus status;
    private String aircraftOperator;
    private String aoro;
    /**
     * Stored as a short, so the setter takes only values from -32768 to 32767. A caller holding an
     * int must cast it, and the cast truncates larger values.
     */
    private short maxRfl;
    private boolean maxRflNull = true;
    /**
     * duration is kept as text while length is a double, and no conversion between them happens
     * here.
     */
    private String duration;
    /**
     * An unset length reads 0.0 with isLengthNull true. After setLength(0.0) it still reads 0.0,
     * but the flag is false.
     */
    private double length;
    private boolean lengthNull = true;

    public DateTime getArchiveTime()
    {
        return archiveTime;
    }

    public void setArchiveTime(DateTime archiveTime)
    {
        this.archiveTime = archiveTime;
    }

    public Period getPeriodOfOperation()
    {
        return periodOfOperation;
    }

    public void setPeriodOfOperation(Period periodOfOperation)
    {
        this.periodOfOperation = periodOfOperation;
    }

    public RfpdId getRfpdId()
    {
        return rfpdId;
    }

    public void setRfpdId(RfpdId rfpdId)
    {
        this.rfpdId = rfpdId;
    }

    public RfpdKey getKey()
    {
        return key;
    }

    public void setKey(RfpdKey key)
    {
        this.key = key;
    }

    public RplAdexpTitle getRplAdexpTitle()
    {
        return rplAdexpTitle;
    }

    public void setRplAdexpTitle(RplAdexpTitle rplAdexpTitle)
    {
        this.rplAdexpTitle = rplAdexpTitle;
    }

    public RplRfpdStatus getStatus()
    {
        return status;
    }

    public void setStatus(RplRfpdStatus status)
    {
        this.status = status;
    }

    public String getAircraftOperator()
    {
        return aircraftOperator;
    }

    public void setAircraftOperator(String aircraftOperator)
    {
        this.aircraftOperator = aircraftOperator;
    }

    public String getAoro()
    {
        return aoro;
    }

    public void setAoro(String aoro)
    {
        this.aoro = aoro;
    }

    public short getMaxRfl()
    {
        return maxRfl;
    }

    public boolean isMaxRflNull()
    {
        return maxRflNull;
    }

    public void setMaxRfl(short maxRfl)
    {
        this.maxRfl = maxRfl;
        maxRflNull = false;
    }

    public String getDuration()
    {
        return duration;
    }

    public void setDuration(String duration)
    {
        this.duration = duration;
    }

    public double getLength()
    {
        return length;
    }

    public boolean isLengthNull()
    {
        return lengthNull;
    }

    public void setLength(double length)
    {
        this.length = length;
        lengthNull = false;
    }
}
