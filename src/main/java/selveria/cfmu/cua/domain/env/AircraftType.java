package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by AircraftTypeMarshaller.
 */
public enum AircraftType
{
}
