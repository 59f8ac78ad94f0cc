package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by MCDMStateMarshaller.
 */
public enum MCDMState
{
}
