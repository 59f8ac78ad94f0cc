package selveria.cfmu.nop.iem;

/**
 * Enumerated value, written and read by NOPLogEventType_EAUPMarshaller.
 */
public enum NOPLogEventType_EAUP
{
    PUBLISHED
}
