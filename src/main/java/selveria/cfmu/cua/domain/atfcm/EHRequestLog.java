/*
 * Mutable holder for four independent references: an occurrence time, a modifier string, internal
 * remarks and an EHLogEvent. No setter checks, copies or derives anything, so each field is null
 * until its own setter runs and an unset field reads back as null.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by EHRequestLogMarshaller.
 */
public class EHRequestLog
{
    private DateAndHms occurrenceTime;
    private String modifier;
    private String internalRemarks;
    private EHLogEvent logEvent;

    public DateAndHms getOccurrenceTime()
    {
        return occurrenceTime;
    }

    public void setOccurrenceTime(DateAndHms occurrenceTime)
    {
        this.occurrenceTime = occurrenceTime;
    }

    public String getModifier()
    {
        return modifier;
    }

    public void setModifier(String modifier)
    {
        this.modifier = modifier;
    }

    public String getInternalRemarks()
    {
        return internalRemarks;
    }

    public void setInternalRemarks(String internalRemarks)
    {
        this.internalRemarks = internalRemarks;
    }

    public EHLogEvent getLogEvent()
    {
        return logEvent;
    }

    public void setLogEvent(EHLogEvent logEvent)
    {
        this.logEvent = logEvent;
    }
}
