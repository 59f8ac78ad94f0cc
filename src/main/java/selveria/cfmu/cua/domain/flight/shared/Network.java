package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by NetworkMarshaller.
 */
public enum Network
{
}
