package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by CodeAirspaceTypeMarshaller.
 */
public enum CodeAirspaceType
{
}
