package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by MCDMRoleMarshaller.
 */
public enum MCDMRole
{
}
