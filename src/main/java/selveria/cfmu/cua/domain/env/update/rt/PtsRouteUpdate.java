package selveria.cfmu.cua.domain.env.update.rt;

/**
 * Domain value, written and read by PtsRouteUpdateMarshaller.
 */
public class PtsRouteUpdate extends EnRouteUpdate
{

}
