package selveria.cfmu.cua.domain.env.rs.trees;

/**
 * Enumerated value, written and read by FlightTypeMarshaller.
 */
public enum FlightType
{
}
