/*
 * Extends LogEvent with one MessageTemplate reference, which is null until setMessageTemplate
 * runs. The class adds no other state.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by AOTemplateLogEventMarshaller.
 */
public class AOTemplateLogEvent extends LogEvent
{
    private MessageTemplate messageTemplate;

    public MessageTemplate getMessageTemplate()
    {
        return messageTemplate;
    }

    public void setMessageTemplate(MessageTemplate messageTemplate)
    {
        this.messageTemplate = messageTemplate;
    }
}
