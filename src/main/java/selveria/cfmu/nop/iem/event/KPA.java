package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by KPAMarshaller.
 */
public enum KPA
{
}
