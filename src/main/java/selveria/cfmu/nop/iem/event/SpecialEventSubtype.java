package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by SpecialEventSubtypeMarshaller.
 */
public enum SpecialEventSubtype
{
}
