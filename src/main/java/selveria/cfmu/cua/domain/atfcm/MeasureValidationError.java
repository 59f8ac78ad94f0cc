package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by MeasureValidationErrorMarshaller.
 */
public enum MeasureValidationError
{
}
