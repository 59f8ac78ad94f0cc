package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by RetrieveStatusMarshaller.
 */
public enum RetrieveStatus
{
}
