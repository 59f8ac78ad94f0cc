package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by FlightTypeMarshaller.
 */
public enum FlightType
{
}
