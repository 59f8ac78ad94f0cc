package selveria.cfmu.cua.domain.store;

/**
 * Enumerated value, written and read by RetrieveStatusMarshaller.
 */
public enum RetrieveStatus
{
}
