package selveria.cfmu.cua.domain.env.update.rt;

/**
 * Domain value, written and read by AirRouteUpdateMarshaller.
 */
public class AirRouteUpdate extends EnRouteUpdate
{

}
