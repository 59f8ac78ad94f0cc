package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by SpecialDayMarshaller.
 */
public enum SpecialDay
{
}
