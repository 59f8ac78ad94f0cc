package selveria.cfmu.cua.domain.store;

/**
 * Enumerated value, written and read by NFSStatusMarshaller.
 */
public enum NFSStatus
{
}
