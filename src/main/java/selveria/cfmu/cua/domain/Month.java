package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by MonthMarshaller.
 */
public enum Month
{
}
