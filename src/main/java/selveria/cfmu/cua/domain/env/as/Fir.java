package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by FirMarshaller.
 */
public class Fir extends Ir
{

}
