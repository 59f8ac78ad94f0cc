package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by RPLBackendSetMarshaller.
 */
public enum RPLBackendSet
{
}
