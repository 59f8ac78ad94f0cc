package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ActionCodeMarshaller.
 */
public enum ActionCode
{
}
