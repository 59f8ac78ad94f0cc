/*
 * Represents one posted message: a long message id, topic and topic UUID strings, submitter and
 * submitterANU strings, a long submission time and the message text. The two long fields each have
 * a null flag that starts true and is cleared only by their setter, since a primitive cannot hold
 * null; strings use null for absence.
 */
package selveria.cfmu.mcdm.iem;

/**
 * Domain value, written and read by MCDMMessageMarshaller.
 */
public class MCDMMessage
{
    private long messageId;
    /**
     * Check this before using getMessageId: an unset id returns 0, which would otherwise look the
     * same as a real id of 0.
     */
    private boolean messageIdNull = true;
    private String topic;
    private String topicUUID;
    private String submitter;
    private String submitterANU;
    private long submissionTime;
    /**
     * Same rule as messageIdNull; nothing in this class sets it back to true once
     * setSubmissionTime has run.
     */
    private boolean submissionTimeNull = true;
    private String message;

    public long getMessageId()
    {
        return messageId;
    }

    public boolean isMessageIdNull()
    {
        return messageIdNull;
    }

    public void setMessageId(long messageId)
    {
        this.messageId = messageId;
        messageIdNull = false;
    }

    public String getTopic()
    {
        return topic;
    }

    public void setTopic(String topic)
    {
        this.topic = topic;
    }

    public String getTopicUUID()
    {
        return topicUUID;
    }

    public void setTopicUUID(String topicUUID)
    {
        this.topicUUID = topicUUID;
    }

    public String getSubmitter()
    {
        return submitter;
    }

    public void setSubmitter(String submitter)
    {
        this.submitter = submitter;
    }

    public String getSubmitterANU()
    {
        return submitterANU;
    }

    public void setSubmitterANU(String submitterANU)
    {
        this.submitterANU = submitterANU;
    }

    public long getSubmissionTime()
    {
        return submissionTime;
    }

    public boolean isSubmissionTimeNull()
    {
        return submissionTimeNull;
    }

    public void setSubmissionTime(long submissionTime)
    {
        this.submissionTime = submissionTime;
        submissionTimeNull = false;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }
}
