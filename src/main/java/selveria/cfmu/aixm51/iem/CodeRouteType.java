package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by CodeRouteTypeMarshaller.
 */
public enum CodeRouteType
{
}
