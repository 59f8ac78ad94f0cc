/*
 * Reply subtype pairing one measure reference with an array of detailed flight oplog replies; both
 * fields start null and are set separately.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrMeasureResultsAndNIDMarshaller.
 */
public class DbrMeasureResultsAndNID extends Reply
{
    private MeasureTypeAndId fromMeasure;
    /**
     * Array kept by reference, not copied.
     */
    private FlightOplogDetailedReply[] replies;

    public MeasureTypeAndId getFromMeasure()
    {
        return fromMeasure;
    }

    public void setFromMeasure(MeasureTypeAndId fromMeasure)
    {
        this.fromMeasure = fromMeasure;
    }

    public FlightOplogDetailedReply[] getReplies()
    {
        return replies;
    }

    public void setReplies(FlightOplogDetailedReply[] replies)
    {
        this.replies = replies;
    }
}
