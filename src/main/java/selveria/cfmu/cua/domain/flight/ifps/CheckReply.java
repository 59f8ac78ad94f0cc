/*
 * Carries a check result: a finished flag, an array of MessageError values, a ProcessingQuestion,
 * key and message text, a MessageSummary and several boolean properties. Each of the five booleans
 * pairs with a Null flag that starts true and is cleared only by its setter, so a reader can tell
 * false from never set. The fields are independent, and no setter ties finished to whether errors
 * or a question are present.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by CheckReplyMarshaller.
 */
public class CheckReply
{
    private boolean finished;
    /**
     * Check isFinishedNull before trusting getFinished: a new CheckReply reports finished as false
     * even though no value was set.
     */
    private boolean finishedNull = true;
    /**
     * Holds the caller's array without a copy; it is null until setErrors and may be empty.
     */
    private MessageError[] errors;
    private ProcessingQuestion question;
    private String fpdKey;
    private String msgText;
    /**
     * The field keeps its is prefix, which yields the accessor names getIsPlottable and
     * isIsPlottableNull rather than isPlottable.
     */
    private boolean isPlottable;
    private boolean isPlottableNull = true;
    private MessageSummary info;
    private boolean suspendable;
    private boolean suspendableNull = true;
    private boolean ackForOriginator;
    /**
     * As with the other flags, no method clears the value back to unset once setAckForOriginator
     * has run.
     */
    private boolean ackForOriginatorNull = true;
    private boolean hasAo4dProfile;
    private boolean hasAo4dProfileNull = true;

    public boolean getFinished()
    {
        return finished;
    }

    public boolean isFinishedNull()
    {
        return finishedNull;
    }

    public void setFinished(boolean finished)
    {
        this.finished = finished;
        finishedNull = false;
    }

    public MessageError[] getErrors()
    {
        return errors;
    }

    public void setErrors(MessageError[] errors)
    {
        this.errors = errors;
    }

    public ProcessingQuestion getQuestion()
    {
        return question;
    }

    public void setQuestion(ProcessingQuestion question)
    {
        this.question = question;
    }

    public String getFpdKey()
    {
        return fpdKey;
    }

    public void setFpdKey(String fpdKey)
    {
        this.fpdKey = fpdKey;
    }

    public String getMsgText()
    {
        return msgText;
    }

    public void setMsgText(String msgText)
    {
        this.msgText = msgText;
    }

    public boolean getIsPlottable()
    {
        return isPlottable;
    }

    public boolean isIsPlottableNull()
    {
        return isPlottableNull;
    }

    public void setIsPlottable(boolean isPlottable)
    {
        this.isPlottable = isPlottable;
        isPlottableNull = false;
    }

    public MessageSummary getInfo()
    {
        return info;
    }

    public void setInfo(MessageSummary info)
    {
        this.info = info;
    }

    public boolean getSuspendable()
    {
        return suspendable;
    }

    public boolean isSuspendableNull()
    {
        return suspendableNull;
    }

    public void setSuspendable(boolean suspendable)
    {
        this.suspendable = suspendable;
        suspendableNull = false;
    }

    public boolean getAckForOriginator()
    {
        return ackForOriginator;
    }

    public boolean isAckForOriginatorNull()
    {
        return ackForOriginatorNull;
    }

    public void setAckForOriginator(boolean ackForOriginator)
    {
        this.ackForOriginator = ackForOriginator;
        ackForOriginatorNull = false;
    }

    public boolean getHasAo4dProfile()
    {
        return hasAo4dProfile;
    }

    public boolean isHasAo4dProfileNull()
    {
        return hasAo4dProfileNull;
    }

    public void setHasAo4dProfile(boolean hasAo4dProfile)
    {
        this.hasAo4dProfile = hasAo4dProfile;
        hasAo4dProfileNull = false;
    }
}
