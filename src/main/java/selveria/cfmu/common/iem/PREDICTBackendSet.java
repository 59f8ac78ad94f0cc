package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by PREDICTBackendSetMarshaller.
 */
public enum PREDICTBackendSet
{
}
