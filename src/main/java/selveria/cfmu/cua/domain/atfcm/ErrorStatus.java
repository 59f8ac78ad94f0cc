package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ErrorStatusMarshaller.
 */
public enum ErrorStatus
{
}
