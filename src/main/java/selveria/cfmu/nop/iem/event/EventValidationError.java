package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by EventValidationErrorMarshaller.
 */
public enum EventValidationError
{
}
