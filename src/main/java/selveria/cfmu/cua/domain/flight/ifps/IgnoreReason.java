package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Enumerated value, written and read by IgnoreReasonMarshaller.
 */
public enum IgnoreReason
{
}
