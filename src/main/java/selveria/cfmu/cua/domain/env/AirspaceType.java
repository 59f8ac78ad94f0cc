package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by AirspaceTypeMarshaller.
 */
public enum AirspaceType
{
}
