package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Enumerated value, written and read by FlightPlanFormatMarshaller.
 */
public enum FlightPlanFormat
{
}
