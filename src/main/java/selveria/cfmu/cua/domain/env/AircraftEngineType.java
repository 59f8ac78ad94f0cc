package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by AircraftEngineTypeMarshaller.
 */
public enum AircraftEngineType
{
}
