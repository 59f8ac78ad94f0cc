package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Enumerated value, written and read by FlightPlanStatusMarshaller.
 */
public enum FlightPlanStatus
{
}
