package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by HeightUnitMarshaller.
 */
public enum HeightUnit
{
    METER,
    FLIGHT_LEVEL
}
