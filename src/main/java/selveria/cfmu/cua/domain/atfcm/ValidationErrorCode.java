package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ValidationErrorCodeMarshaller.
 */
public enum ValidationErrorCode
{
}
