package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by UpdateStatusMarshaller.
 */
public enum UpdateStatus
{
}
