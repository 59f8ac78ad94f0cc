/*
 * The question-side counterpart of ProcessingAnswerFpmStatus, with the same two optional booleans
 * but no inherited answer. Each value has a flag that starts true and is cleared only by its own
 * setter.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingQuestionFpmStatusMarshaller.
 */
public class ProcessingQuestionFpmStatus extends ProcessingQuestion
{
    private boolean rejected;
    /**
     * getRejected returns false while this is true, so check the flag first.
     */
    private boolean rejectedNull = true;
    private boolean deleted;
    private boolean deletedNull = true;

    public boolean getRejected()
    {
        return rejected;
    }

    public boolean isRejectedNull()
    {
        return rejectedNull;
    }

    /**
     * Marks rejected as present; nothing can mark it absent again.
     */
    public void setRejected(boolean rejected)
    {
        this.rejected = rejected;
        rejectedNull = false;
    }

    public boolean getDeleted()
    {
        return deleted;
    }

    public boolean isDeletedNull()
    {
        return deletedNull;
    }

    public void setDeleted(boolean deleted)
    {
        this.deleted = deleted;
        deletedNull = false;
    }
}
