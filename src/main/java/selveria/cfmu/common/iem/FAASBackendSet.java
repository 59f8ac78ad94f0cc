package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by FAASBackendSetMarshaller.
 */
public enum FAASBackendSet
{
}
