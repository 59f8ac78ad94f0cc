package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by FrequencyOnAircraftMarshaller.
 */
public enum FrequencyOnAircraft
{
}
