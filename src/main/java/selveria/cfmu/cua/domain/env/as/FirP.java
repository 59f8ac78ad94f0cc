package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by FirPMarshaller.
 */
public class FirP extends Ir
{

}
