package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by ARUBackendSetMarshaller.
 */
public enum ARUBackendSet
{
}
