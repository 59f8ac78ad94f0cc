package selveria.cfmu.aixm51.iem;

import java.io.Serializable;

/**
 * Domain value.
 */
public class PermDeltaProperties implements Serializable
{

}
