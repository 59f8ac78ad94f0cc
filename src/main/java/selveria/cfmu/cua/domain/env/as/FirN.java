package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by FirNMarshaller.
 */
public class FirN extends Ir
{

}
