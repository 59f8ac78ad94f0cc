/*
 * Pairs a MessageOriginator with a MessageOriginatorFormat. Both are independent references that
 * start null, and neither setter checks the other field, so callers that need both must set both.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by FpdMessageOriginatorMarshaller.
 */
public class FpdMessageOriginator
{
    private MessageOriginator messageOriginator;
    private MessageOriginatorFormat messageOriginatorFormat;

    public MessageOriginator getMessageOriginator()
    {
        return messageOriginator;
    }

    public void setMessageOriginator(MessageOriginator messageOriginator)
    {
        this.messageOriginator = messageOriginator;
    }

    public MessageOriginatorFormat getMessageOriginatorFormat()
    {
        return messageOriginatorFormat;
    }

    public void setMessageOriginatorFormat(MessageOriginatorFormat messageOriginatorFormat)
    {
        this.messageOriginatorFormat = messageOriginatorFormat;
    }
}
