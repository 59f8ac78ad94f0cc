package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by ReferencePublicationTypeMarshaller.
 */
public enum ReferencePublicationType
{
}
