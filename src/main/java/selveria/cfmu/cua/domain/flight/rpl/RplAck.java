package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Enumerated value, written and read by RplAckMarshaller.
 */
public enum RplAck
{
}
