package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by ATFCMSBackendSetMarshaller.
 */
public enum ATFCMSBackendSet
{
}
