/*
 * Sent variant of LastAtfmMessageTitleAndOriginator, holding only an AtfmMessageTitle; like the
 * received variant it leaves the inherited DOMTypeId for callers to set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by LastSentAtfmMessageTitleAndOriginatorMarshaller.
 */
public class LastSentAtfmMessageTitleAndOriginator extends LastAtfmMessageTitleAndOriginator
{
    private AtfmMessageTitle sentMessage;

    public AtfmMessageTitle getSentMessage()
    {
        return sentMessage;
    }

    public void setSentMessage(AtfmMessageTitle sentMessage)
    {
        this.sentMessage = sentMessage;
    }
}
