package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ReroutingSourceValidationErrorMarshaller.
 */
public enum ReroutingSourceValidationError
{
}
