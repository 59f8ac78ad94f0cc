package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by UirPMarshaller.
 */
public class UirP extends Ir
{

}
