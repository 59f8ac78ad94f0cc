package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by CalendarDisplayModeMarshaller.
 */
public enum CalendarDisplayMode
{
}
