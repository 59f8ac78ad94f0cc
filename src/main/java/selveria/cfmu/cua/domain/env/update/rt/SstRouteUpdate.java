package selveria.cfmu.cua.domain.env.update.rt;

/**
 * Domain value, written and read by SstRouteUpdateMarshaller.
 */
public class SstRouteUpdate extends EnRouteUpdate
{

}
