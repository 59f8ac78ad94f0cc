package selveria.cfmu.mcdm.iem;

/**
 * Enumerated value, written and read by MCDMRoleMarshaller.
 */
public enum MCDMRole
{
}
