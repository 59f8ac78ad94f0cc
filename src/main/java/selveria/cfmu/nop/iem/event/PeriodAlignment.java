package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by PeriodAlignmentMarshaller.
 */
public enum PeriodAlignment
{
}
