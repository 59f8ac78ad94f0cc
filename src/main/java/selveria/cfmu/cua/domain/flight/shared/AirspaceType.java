package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by AirspaceTypeMarshaller.
 */
public enum AirspaceType
{
}
