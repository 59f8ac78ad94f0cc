/*
 * Asks which of several flights a message belongs to, carrying them as a MessageAssociatedFlights.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingQuestionAssociatesMultipleFpMarshaller.
 */
public class ProcessingQuestionAssociatesMultipleFp extends ProcessingQuestion
{
    private MessageAssociatedFlights messages;

    public MessageAssociatedFlights getMessages()
    {
        return messages;
    }

    public void setMessages(MessageAssociatedFlights messages)
    {
        this.messages = messages;
    }
}
