package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by DateTimePeriodValidationErrorMarshaller.
 */
public enum DateTimePeriodValidationError
{
}
