package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by DeleteStatusMarshaller.
 */
public enum DeleteStatus
{
}
