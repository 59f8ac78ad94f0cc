package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by TimeComparatorMarshaller.
 */
public enum TimeComparator
{
}
