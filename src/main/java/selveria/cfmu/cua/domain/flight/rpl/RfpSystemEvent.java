/*
 * Ties an array of description lines to an RfpdKey. The string array is stored and returned as the
 * same reference, so callers share it.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by RfpSystemEventMarshaller.
 */
public class RfpSystemEvent
{
    private String[] eventDescription;
    private RfpdKey rfpdKey;

    public String[] getEventDescription()
    {
        return eventDescription;
    }

    public void setEventDescription(String[] eventDescription)
    {
        this.eventDescription = eventDescription;
    }

    public RfpdKey getRfpdKey()
    {
        return rfpdKey;
    }

    public void setRfpdKey(RfpdKey rfpdKey)
    {
        this.rfpdKey = rfpdKey;
    }
}
