package selveria.cfmu.nop.iem;

/**
 * Enumerated value, written and read by NOPLogEventType_AIMMarshaller.
 */
public enum NOPLogEventType_AIM
{
    PUBLISHED
}
