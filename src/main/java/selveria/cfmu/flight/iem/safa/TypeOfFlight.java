package selveria.cfmu.flight.iem.safa;

/**
 * Enumerated value, written and read by TypeOfFlightMarshaller.
 */
public enum TypeOfFlight
{
}
