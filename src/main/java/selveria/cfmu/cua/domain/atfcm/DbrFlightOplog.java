/*
 * Reply value holding a Period from the shared domain package, rather than a QueryPeriod, and a
 * FlightOplogResultSet. Both are null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by DbrFlightOplogMarshaller.
 */
public class DbrFlightOplog extends Reply
{
    private Period period;
    private FlightOplogResultSet resultSet;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public FlightOplogResultSet getResultSet()
    {
        return resultSet;
    }

    public void setResultSet(FlightOplogResultSet resultSet)
    {
        this.resultSet = resultSet;
    }
}
