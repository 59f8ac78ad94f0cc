package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by ImpactLevelMarshaller.
 */
public enum ImpactLevel
{
}
