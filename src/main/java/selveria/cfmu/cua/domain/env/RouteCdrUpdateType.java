package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by RouteCdrUpdateTypeMarshaller.
 */
public enum RouteCdrUpdateType
{
}
