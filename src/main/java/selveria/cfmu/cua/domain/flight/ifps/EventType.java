package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Enumerated value, written and read by EventTypeMarshaller.
 */
public enum EventType
{
}
