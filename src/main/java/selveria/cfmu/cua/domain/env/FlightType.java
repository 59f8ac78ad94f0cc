package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by FlightTypeMarshaller.
 */
public enum FlightType
{
}
