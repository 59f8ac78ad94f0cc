package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Enumerated value, written and read by RejectReasonMarshaller.
 */
public enum RejectReason
{
}
