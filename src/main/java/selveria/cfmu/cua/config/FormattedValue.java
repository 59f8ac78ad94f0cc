package selveria.cfmu.cua.config;

import java.io.Serializable;

/**
 * Domain value.
 */
public class FormattedValue implements Serializable
{

}
