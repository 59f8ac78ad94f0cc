package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by EventTypeMarshaller.
 */
public enum EventType
{
}
