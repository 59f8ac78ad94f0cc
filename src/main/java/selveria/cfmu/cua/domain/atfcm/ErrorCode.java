package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ErrorCodeMarshaller.
 */
public enum ErrorCode
{
}
