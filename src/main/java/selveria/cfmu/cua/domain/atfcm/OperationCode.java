package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by OperationCodeMarshaller.
 */
public enum OperationCode
{
}
