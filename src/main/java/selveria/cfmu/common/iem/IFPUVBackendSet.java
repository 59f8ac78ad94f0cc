package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by IFPUVBackendSetMarshaller.
 */
public enum IFPUVBackendSet
{
}
