/*
 * Reply subtype holding a query period and an array of queried reroutings, both null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrRerouteMonitoringMarshaller.
 */
public class DbrRerouteMonitoring extends Reply
{
    private QueryPeriod queryPeriod;
    /**
     * Array stored and returned by reference, so an empty array and null stay distinct.
     */
    private QueriedRerouting[] queriedReroutings;

    public QueryPeriod getQueryPeriod()
    {
        return queryPeriod;
    }

    public void setQueryPeriod(QueryPeriod queryPeriod)
    {
        this.queryPeriod = queryPeriod;
    }

    public QueriedRerouting[] getQueriedReroutings()
    {
        return queriedReroutings;
    }

    public void setQueriedReroutings(QueriedRerouting[] queriedReroutings)
    {
        this.queriedReroutings = queriedReroutings;
    }
}
