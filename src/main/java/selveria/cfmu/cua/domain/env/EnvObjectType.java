package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by EnvObjectTypeMarshaller.
 */
public enum EnvObjectType
{
}
