package selveria.cfmu.cua.domain.env.rt;

/**
 * Domain value, written and read by AirRouteMarshaller.
 */
public class AirRoute extends EnRoute
{

}
