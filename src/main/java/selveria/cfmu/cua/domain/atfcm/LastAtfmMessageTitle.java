/*
 * Pairs a SentOrReceived value with an AtfmMessageTitle in one mutable value. Both fields start
 * null and are set independently through plain setters.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by LastAtfmMessageTitleMarshaller.
 */
public class LastAtfmMessageTitle
{
    private SentOrReceived sentOrReceived;
    private AtfmMessageTitle messageTitle;

    public SentOrReceived getSentOrReceived()
    {
        return sentOrReceived;
    }

    public void setSentOrReceived(SentOrReceived sentOrReceived)
    {
        this.sentOrReceived = sentOrReceived;
    }

    public AtfmMessageTitle getMessageTitle()
    {
        return messageTitle;
    }

    public void setMessageTitle(AtfmMessageTitle messageTitle)
    {
        this.messageTitle = messageTitle;
    }
}
