package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by EventTypeMarshaller.
 */
public enum EventType
{
    AIRPORT,
    AIRSPACE_IMPROVEMENT,
    MILITARY,
    SPECIAL
}
