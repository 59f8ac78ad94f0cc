package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by MessageListMarshaller.
 */
public class MessageList
{
    private MessageSummary[] messages;

    public MessageSummary[] getMessages()
    {
        return messages;
    }

    public void setMessages(MessageSummary[] messages)
    {
        this.messages = messages;
    }
}
