package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by TimeReferenceMarshaller.
 */
public enum TimeReference
{
}
