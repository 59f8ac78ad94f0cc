/*
 * Extends NOPLogEvent with a network-event subtopic and a network-event description. Both are
 * plain references that stay null until set, and neither setter checks or changes the other field.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEvent_NET_EVENTMarshaller.
 */
public final class NOPLogEvent_NET_EVENT extends NOPLogEvent
{
    private NOPLogEventSubtopic_NET_EVENT subtopic;
    private NOPLogEventDescription_NET_EVENT description;

    public NOPLogEventSubtopic_NET_EVENT getSubtopic()
    {
        return subtopic;
    }

    public void setSubtopic(NOPLogEventSubtopic_NET_EVENT subtopic)
    {
        this.subtopic = subtopic;
    }

    public NOPLogEventDescription_NET_EVENT getDescription()
    {
        return description;
    }

    public void setDescription(NOPLogEventDescription_NET_EVENT description)
    {
        this.description = description;
    }
}
