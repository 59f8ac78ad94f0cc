package selveria.cfmu.airspace.iem;

/**
 * Enumerated value, written and read by RouteTypeMarshaller.
 */
public enum RouteType
{
}
