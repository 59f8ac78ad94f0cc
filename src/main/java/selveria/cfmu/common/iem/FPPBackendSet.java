package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by FPPBackendSetMarshaller.
 */
public enum FPPBackendSet
{
}
