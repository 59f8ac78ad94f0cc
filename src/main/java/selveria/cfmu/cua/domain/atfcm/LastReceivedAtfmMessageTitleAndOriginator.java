/*
 * Received variant of LastAtfmMessageTitleAndOriginator: it adds an AtfmMessageTitleAndOriginator,
 * whereas the sent variant holds only an AtfmMessageTitle. This class never sets the inherited
 * DOMTypeId, so it stays null until a caller sets it.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by LastReceivedAtfmMessageTitleAndOriginatorMarshaller.
 */
public class LastReceivedAtfmMessageTitleAndOriginator extends LastAtfmMessageTitleAndOriginator
{
    private AtfmMessageTitleAndOriginator receivedMessageAndOriginator;

    public AtfmMessageTitleAndOriginator getReceivedMessageAndOriginator()
    {
        return receivedMessageAndOriginator;
    }

    public void setReceivedMessageAndOriginator(AtfmMessageTitleAndOriginator receivedMessageAndOriginator)
    {
        this.receivedMessageAndOriginator = receivedMessageAndOriginator;
    }
}
