package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by QueryStatusMarshaller.
 */
public enum QueryStatus
{
}
