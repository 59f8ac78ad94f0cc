package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Enumerated value, written and read by IfpuRoleMarshaller.
 */
public enum IfpuRole
{
}
