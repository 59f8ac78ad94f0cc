package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by FlowRoleMarshaller.
 */
public enum FlowRole
{
}
