package selveria.cfmu.airspace.iem;

/**
 * Enumerated value, written and read by AerodromeRoleMarshaller.
 */
public enum AerodromeRole
{
}
