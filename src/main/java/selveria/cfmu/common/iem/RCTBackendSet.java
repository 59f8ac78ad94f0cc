package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by RCTBackendSetMarshaller.
 */
public enum RCTBackendSet
{
}
