package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by ImpactTypeMarshaller.
 */
public enum ImpactType
{
}
