package selveria.cfmu.daa.iem;

/**
 * Enumerated value, written and read by OrganisationTypeMarshaller.
 */
public enum OrganisationType
{
}
