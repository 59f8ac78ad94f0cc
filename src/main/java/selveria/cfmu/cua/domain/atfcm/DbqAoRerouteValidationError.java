package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by DbqAoRerouteValidationErrorMarshaller.
 */
public enum DbqAoRerouteValidationError
{
}
