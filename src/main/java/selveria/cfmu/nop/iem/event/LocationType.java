package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by LocationTypeMarshaller.
 */
public enum LocationType
{
}
