package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by ENVBackendSetMarshaller.
 */
public enum ENVBackendSet
{
}
