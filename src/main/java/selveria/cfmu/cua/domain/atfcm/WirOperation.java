package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by WirOperationMarshaller.
 */
public enum WirOperation
{
}
