package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by AreaTypeMarshaller.
 */
public enum AreaType
{
}
