package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by EventPostOpsValidationErrorMarshaller.
 */
public enum EventPostOpsValidationError
{
}
