package selveria.cfmu.adr.iem.castar;

/**
 * Enumerated value, written and read by ProcessingStatusMarshaller.
 */
public enum ProcessingStatus
{
}
