package selveria.cfmu.cua.domain.env.rt;

/**
 * Domain value, written and read by PtsRouteMarshaller.
 */
public class PtsRoute extends EnRoute
{

}
