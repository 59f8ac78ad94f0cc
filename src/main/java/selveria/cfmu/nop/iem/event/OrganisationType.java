package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by OrganisationTypeMarshaller.
 */
public enum OrganisationType
{
}
