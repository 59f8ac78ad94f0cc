package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by DefaultAircraftTypeChoiceMarshaller.
 */
public enum DefaultAircraftTypeChoice
{
}
