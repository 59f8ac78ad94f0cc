/*
 * Pairs a period with a flight oplog query as mutable query inputs on top of Query. Both start
 * null and are stored as given.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by DbqFlightOplogMarshaller.
 */
public class DbqFlightOplog extends Query
{
    private Period period;
    private FlightOplogQuery flightOplogQuery;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public FlightOplogQuery getFlightOplogQuery()
    {
        return flightOplogQuery;
    }

    public void setFlightOplogQuery(FlightOplogQuery flightOplogQuery)
    {
        this.flightOplogQuery = flightOplogQuery;
    }
}
