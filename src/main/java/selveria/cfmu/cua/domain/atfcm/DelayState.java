package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by DelayStateMarshaller.
 */
public enum DelayState
{
}
