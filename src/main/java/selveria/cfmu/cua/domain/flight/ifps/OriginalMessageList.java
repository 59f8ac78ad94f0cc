package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by OriginalMessageListMarshaller.
 */
public class OriginalMessageList
{
    private OriginalMessage[] messages;

    public OriginalMessage[] getMessages()
    {
        return messages;
    }

    public void setMessages(OriginalMessage[] messages)
    {
        this.messages = messages;
    }
}
