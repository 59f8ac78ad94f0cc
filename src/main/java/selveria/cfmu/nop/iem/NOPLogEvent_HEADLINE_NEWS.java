/*
 * Extends NOPLogEvent with one headline-news description field, held by reference and null until
 * setDescription is called.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEvent_HEADLINE_NEWSMarshaller.
 */
public final class NOPLogEvent_HEADLINE_NEWS extends NOPLogEvent
{
    private NOPLogEventDescription_HEADLINE_NEWS description;

    public NOPLogEventDescription_HEADLINE_NEWS getDescription()
    {
        return description;
    }

    public void setDescription(NOPLogEventDescription_HEADLINE_NEWS description)
    {
        this.description = description;
    }
}
