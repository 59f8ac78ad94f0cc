package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by EventStatusMarshaller.
 */
public enum EventStatus
{
}
