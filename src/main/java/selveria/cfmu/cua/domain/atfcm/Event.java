package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by EventMarshaller.
 */
public enum Event
{
}
