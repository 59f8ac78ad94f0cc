package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by AlignablePeriodValidationErrorMarshaller.
 */
public enum AlignablePeriodValidationError
{
}
