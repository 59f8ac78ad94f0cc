/*
 * FlightReply subtype that adds a TimeHHMMDate time and a StatusYesNo value named useQueryPeriod.
 * Both are null until set, so a reader must handle a missing value as well as each enum value.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMMDate;

/**
 * Domain value, written and read by AllFlightReplyMarshaller.
 */
public class AllFlightReply extends FlightReply
{
    private TimeHHMMDate time;
    private StatusYesNo useQueryPeriod;

    public TimeHHMMDate getTime()
    {
        return time;
    }

    public void setTime(TimeHHMMDate time)
    {
        this.time = time;
    }

    public StatusYesNo getUseQueryPeriod()
    {
        return useQueryPeriod;
    }

    public void setUseQueryPeriod(StatusYesNo useQueryPeriod)
    {
        this.useQueryPeriod = useQueryPeriod;
    }
}
