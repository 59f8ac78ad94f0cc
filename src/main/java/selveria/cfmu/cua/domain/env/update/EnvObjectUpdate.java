package selveria.cfmu.cua.domain.env.update;

import selveria.cfmu.cua.domain.env.EnvObject;

/**
 * Domain value, written and read by EnvObjectUpdateMarshaller.
 */
public abstract class EnvObjectUpdate extends EnvObject
{

}
