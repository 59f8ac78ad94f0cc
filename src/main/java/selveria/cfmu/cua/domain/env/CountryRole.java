package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by CountryRoleMarshaller.
 */
public enum CountryRole
{
}
