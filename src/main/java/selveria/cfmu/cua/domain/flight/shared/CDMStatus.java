package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by CDMStatusMarshaller.
 */
public enum CDMStatus
{
}
