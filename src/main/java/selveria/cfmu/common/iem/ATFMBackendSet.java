package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by ATFMBackendSetMarshaller.
 */
public enum ATFMBackendSet
{
}
