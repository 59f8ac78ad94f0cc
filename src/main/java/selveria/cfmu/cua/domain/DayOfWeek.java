package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by DayOfWeekMarshaller.
 */
public enum DayOfWeek
{
}
