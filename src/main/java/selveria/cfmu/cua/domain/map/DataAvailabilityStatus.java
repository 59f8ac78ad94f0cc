package selveria.cfmu.cua.domain.map;

/**
 * Enumerated value, written and read by DataAvailabilityStatusMarshaller.
 */
public enum DataAvailabilityStatus
{
}
