/*
 * Carries an optional message count. With nbMessagesNull true, getNbMessages returns 0, which is
 * not a real count.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingQuestionMultipleMessagesMarshaller.
 */
public class ProcessingQuestionMultipleMessages extends ProcessingQuestion
{
    private int nbMessages;
    /**
     * setNbMessages(0) clears this flag, making zero a stated count.
     */
    private boolean nbMessagesNull = true;

    public int getNbMessages()
    {
        return nbMessages;
    }

    public boolean isNbMessagesNull()
    {
        return nbMessagesNull;
    }

    public void setNbMessages(int nbMessages)
    {
        this.nbMessages = nbMessages;
        nbMessagesNull = false;
    }
}
