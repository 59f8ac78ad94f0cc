package selveria.cfmu.cua.config;

/**
 * Domain value.
 */
public class FormattedValue
{

}
