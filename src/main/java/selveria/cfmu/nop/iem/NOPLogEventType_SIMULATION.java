package selveria.cfmu.nop.iem;

/**
 * Enumerated value, written and read by NOPLogEventType_SIMULATIONMarshaller.
 */
public enum NOPLogEventType_SIMULATION
{
    PUBLISHED,
    UNPUBLISHED
}
