package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by ReceivedOrSentMarshaller.
 */
public enum ReceivedOrSent
{
}
