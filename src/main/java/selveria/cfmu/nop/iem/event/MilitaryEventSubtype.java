package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by MilitaryEventSubtypeMarshaller.
 */
public enum MilitaryEventSubtype
{
}
