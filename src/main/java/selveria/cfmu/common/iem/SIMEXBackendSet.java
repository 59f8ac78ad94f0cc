package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by SIMEXBackendSetMarshaller.
 */
public enum SIMEXBackendSet
{
}
