package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Enumerated value, written and read by FlightPlanQueryMarshaller.
 */
public enum FlightPlanQuery
{
}
