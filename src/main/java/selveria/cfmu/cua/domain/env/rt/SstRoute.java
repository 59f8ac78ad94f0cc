package selveria.cfmu.cua.domain.env.rt;

/**
 * Domain value, written and read by SstRouteMarshaller.
 */
public class SstRoute extends EnRoute
{

}
