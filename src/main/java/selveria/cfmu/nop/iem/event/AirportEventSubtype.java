package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by AirportEventSubtypeMarshaller.
 */
public enum AirportEventSubtype
{
}
