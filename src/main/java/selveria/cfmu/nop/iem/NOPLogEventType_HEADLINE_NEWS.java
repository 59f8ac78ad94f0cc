package selveria.cfmu.nop.iem;

/**
 * Enumerated value, written and read by NOPLogEventType_HEADLINE_NEWSMarshaller.
 */
public enum NOPLogEventType_HEADLINE_NEWS
{
    PUBLISHED
}
