/*
 * Groups a Period, a DataSource and a RunwayData array; the accessors only store and return
 * references.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by AdDataReplyMarshaller.
 */
public class AdDataReply
{
    private Period period;
    private DataSource dataSource;
    /**
     * The setter keeps the caller's array itself rather than a copy, so later writes to its
     * elements show through getRunwayData; null and empty arrays are both accepted.
     */
    private RunwayData[] runwayData;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public DataSource getDataSource()
    {
        return dataSource;
    }

    public void setDataSource(DataSource dataSource)
    {
        this.dataSource = dataSource;
    }

    public RunwayData[] getRunwayData()
    {
        return runwayData;
    }

    public void setRunwayData(RunwayData[] runwayData)
    {
        this.runwayData = runwayData;
    }
}
