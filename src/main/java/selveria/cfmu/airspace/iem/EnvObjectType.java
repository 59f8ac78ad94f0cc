package selveria.cfmu.airspace.iem;

/**
 * Enumerated value, written and read by EnvObjectTypeMarshaller.
 */
public enum EnvObjectType
{
}
