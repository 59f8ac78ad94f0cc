package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value.
 */
public enum CodeAirspaceType
{
}
