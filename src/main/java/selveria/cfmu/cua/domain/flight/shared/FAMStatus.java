package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by FAMStatusMarshaller.
 */
public enum FAMStatus
{
}
