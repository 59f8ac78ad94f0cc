package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by CodeStatusAirspaceBaseTypeMarshaller.
 */
public enum CodeStatusAirspaceBaseType
{
}
