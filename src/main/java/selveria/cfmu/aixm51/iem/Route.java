package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by RouteMarshaller.
 */
public final class Route extends Feature
{

}
