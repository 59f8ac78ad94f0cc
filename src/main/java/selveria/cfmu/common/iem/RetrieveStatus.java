package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by RetrieveStatusMarshaller.
 */
public enum RetrieveStatus
{
}
