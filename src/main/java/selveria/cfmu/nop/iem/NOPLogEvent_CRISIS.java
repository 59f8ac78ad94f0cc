/*
 * Extends NOPLogEvent with a crisis subtopic and a crisis description. The two are independent
 * fields, each null until set, and nothing checks that they agree with each other.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEvent_CRISISMarshaller.
 */
public final class NOPLogEvent_CRISIS extends NOPLogEvent
{
    private NOPLogEventSubtopic_CRISIS subtopic;
    private NOPLogEventDescription_CRISIS description;

    public NOPLogEventSubtopic_CRISIS getSubtopic()
    {
        return subtopic;
    }

    public void setSubtopic(NOPLogEventSubtopic_CRISIS subtopic)
    {
        this.subtopic = subtopic;
    }

    public NOPLogEventDescription_CRISIS getDescription()
    {
        return description;
    }

    public void setDescription(NOPLogEventDescription_CRISIS description)
    {
        this.description = description;
    }
}
