/*
 * Summarises one EAup by its validity period, release time, sequence number and uid. releaseTime
 * (long) and sequenceNumber (short) carry presence flags that start true and are cleared by their
 * setters. An unset value reads as 0, but isReleaseTimeNull or isSequenceNumberNull reports it as
 * missing. validity and uid are plain references and are null when unset.
 */
package selveria.cfmu.airspace.iem.fua;

import selveria.cfmu.common.iem.DateTimePeriod;

/**
 * Domain value, written and read by EAupSummaryMarshaller.
 */
public class EAupSummary
{
    private DateTimePeriod validity;
    private long releaseTime;
    private boolean releaseTimeNull = true;
    private short sequenceNumber;
    private boolean sequenceNumberNull = true;
    private String uid;

    public DateTimePeriod getValidity()
    {
        return validity;
    }

    public void setValidity(DateTimePeriod validity)
    {
        this.validity = validity;
    }

    public long getReleaseTime()
    {
        return releaseTime;
    }

    public boolean isReleaseTimeNull()
    {
        return releaseTimeNull;
    }

    public void setReleaseTime(long releaseTime)
    {
        this.releaseTime = releaseTime;
        releaseTimeNull = false;
    }

    public short getSequenceNumber()
    {
        return sequenceNumber;
    }

    public boolean isSequenceNumberNull()
    {
        return sequenceNumberNull;
    }

    public void setSequenceNumber(short sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
        sequenceNumberNull = false;
    }

    public String getUid()
    {
        return uid;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }
}
