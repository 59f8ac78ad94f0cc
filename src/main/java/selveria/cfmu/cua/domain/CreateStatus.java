package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by CreateStatusMarshaller.
 */
public enum CreateStatus
{
}
