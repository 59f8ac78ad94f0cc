package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by MilestoneTypeMarshaller.
 */
public enum MilestoneType
{
}
