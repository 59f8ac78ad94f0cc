/*
 * Bundles the counters of a reprocessing with its per-item feedback array. The array is stored and
 * returned as the same reference, so it is not copied on the way in or out.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by ReprocessInfoMarshaller.
 */
public class ReprocessInfo
{
    private ReprocessingCounters counters;
    private ReprocessorFeedBack[] feedbacks;

    public ReprocessingCounters getCounters()
    {
        return counters;
    }

    public void setCounters(ReprocessingCounters counters)
    {
        this.counters = counters;
    }

    public ReprocessorFeedBack[] getFeedbacks()
    {
        return feedbacks;
    }

    public void setFeedbacks(ReprocessorFeedBack[] feedbacks)
    {
        this.feedbacks = feedbacks;
    }
}
