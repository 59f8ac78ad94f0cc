package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by RplMediaMarshaller.
 */
public enum RplMedia
{
}
