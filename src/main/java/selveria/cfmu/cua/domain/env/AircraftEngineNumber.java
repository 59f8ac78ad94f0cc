package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by AircraftEngineNumberMarshaller.
 */
public enum AircraftEngineNumber
{
}
