package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by CodeAirspaceDependencyTypeMarshaller.
 */
public enum CodeAirspaceDependencyType
{
}
