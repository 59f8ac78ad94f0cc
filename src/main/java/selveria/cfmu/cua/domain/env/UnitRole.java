package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by UnitRoleMarshaller.
 */
public enum UnitRole
{
}
