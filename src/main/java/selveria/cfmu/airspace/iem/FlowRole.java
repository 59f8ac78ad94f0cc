package selveria.cfmu.airspace.iem;

/**
 * Enumerated value, written and read by FlowRoleMarshaller.
 */
public enum FlowRole
{
}
