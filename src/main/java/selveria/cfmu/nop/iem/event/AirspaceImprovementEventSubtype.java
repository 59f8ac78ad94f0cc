package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by AirspaceImprovementEventSubtypeMarshaller.
 */
public enum AirspaceImprovementEventSubtype
{
}
