package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by DayOfWeekMarshaller.
 */
public enum DayOfWeek
{
}
