package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by FourDimensionalPointRoleMarshaller.
 */
public enum FourDimensionalPointRole
{
}
