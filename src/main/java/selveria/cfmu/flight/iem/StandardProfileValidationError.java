package selveria.cfmu.flight.iem;

/**
 * Enumerated value, written and read by StandardProfileValidationErrorMarshaller.
 */
public enum StandardProfileValidationError
{
}
