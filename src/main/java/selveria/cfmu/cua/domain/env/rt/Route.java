package selveria.cfmu.cua.domain.env.rt;

import selveria.cfmu.cua.domain.env.EnvObject;

/**
 * Domain value, written and read by RouteMarshaller.
 */
public class Route extends EnvObject
{

}
