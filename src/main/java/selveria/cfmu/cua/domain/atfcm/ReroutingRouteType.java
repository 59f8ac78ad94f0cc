package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ReroutingRouteTypeMarshaller.
 */
public enum ReroutingRouteType
{
}
