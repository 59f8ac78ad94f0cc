/*
 * Extends NOPLogEvent with a document subtopic and a document description. Both are plain
 * references that stay null until set, and setting one never touches the other or checks that they
 * match.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEvent_NOP_DOCUMENTMarshaller.
 */
public final class NOPLogEvent_NOP_DOCUMENT extends NOPLogEvent
{
    private NOPLogEventSubtopic_NOP_DOCUMENT subtopic;
    private NOPLogEventDescription_NOP_DOCUMENT description;

    public NOPLogEventSubtopic_NOP_DOCUMENT getSubtopic()
    {
        return subtopic;
    }

    public void setSubtopic(NOPLogEventSubtopic_NOP_DOCUMENT subtopic)
    {
        this.subtopic = subtopic;
    }

    public NOPLogEventDescription_NOP_DOCUMENT getDescription()
    {
        return description;
    }

    public void setDescription(NOPLogEventDescription_NOP_DOCUMENT description)
    {
        this.description = description;
    }
}
