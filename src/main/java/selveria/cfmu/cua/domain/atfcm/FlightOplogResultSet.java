/*
 * Bundles one FlightOplogQuery with the array of FlightOplogReply objects for it. Elements may be
 * any subclass, and the array is kept by reference, not copied.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by FlightOplogResultSetMarshaller.
 */
public class FlightOplogResultSet
{
    private FlightOplogQuery query;
    private FlightOplogReply[] replies;

    public FlightOplogQuery getQuery()
    {
        return query;
    }

    public void setQuery(FlightOplogQuery query)
    {
        this.query = query;
    }

    public FlightOplogReply[] getReplies()
    {
        return replies;
    }

    public void setReplies(FlightOplogReply[] replies)
    {
        this.replies = replies;
    }
}
