package selveria.cfmu.nop.iem;

/**
 * Enumerated value, written and read by NOPLogEventType_ANMMarshaller.
 */
public enum NOPLogEventType_ANM
{
    PUBLISHED
}
