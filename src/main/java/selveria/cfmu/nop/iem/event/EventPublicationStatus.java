package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by EventPublicationStatusMarshaller.
 */
public enum EventPublicationStatus
{
}
