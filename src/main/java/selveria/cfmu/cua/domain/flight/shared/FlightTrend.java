package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by FlightTrendMarshaller.
 */
public enum FlightTrend
{
}
