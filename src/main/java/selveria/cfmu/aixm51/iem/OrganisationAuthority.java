package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by OrganisationAuthorityMarshaller.
 */
public class OrganisationAuthority extends Feature
{

}
