/*
 * CountReply subtype that adds a single CountsCalculationType field. Everything else comes from
 * the parent, and the added field is null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AfCountReplyMarshaller.
 */
public class AfCountReply extends CountReply
{
    private CountsCalculationType countsCalculationType;

    public CountsCalculationType getCountsCalculationType()
    {
        return countsCalculationType;
    }

    public void setCountsCalculationType(CountsCalculationType countsCalculationType)
    {
        this.countsCalculationType = countsCalculationType;
    }
}
