package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by WeekDayMarshaller.
 */
public enum WeekDay
{
}
