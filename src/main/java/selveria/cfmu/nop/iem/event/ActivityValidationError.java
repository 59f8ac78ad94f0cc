package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by ActivityValidationErrorMarshaller.
 */
public enum ActivityValidationError
{
}
