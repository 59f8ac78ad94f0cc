package selveria.cfmu.airspace.iem;

/**
 * Enumerated value, written and read by AirspaceTypeMarshaller.
 */
public enum AirspaceType
{
}
