package selveria.cfmu.cua.domain.env.update.rt;

import selveria.cfmu.cua.domain.env.update.EnvObjectUpdate;

/**
 * Domain value, written and read by RouteUpdateMarshaller.
 */
public class RouteUpdate extends EnvObjectUpdate
{

}
